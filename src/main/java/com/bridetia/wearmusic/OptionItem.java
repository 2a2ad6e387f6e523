package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

/**
 * One choice of a group: a tap selects it (a selected one stays selected) and runs its listener,
 * which deselects the others.
 */
public class OptionItem extends TextLabel {
    public StatsHandler listener;

    public OptionItem(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new RadioButton(context);
    }

    public CompoundButton getCheckBox() {
        return (CompoundButton) frame;
    }

    @Override
    void onClicked() {
        if (listener != null) {
            listener.onSelect();
        }
    }

    public OptionItem setChecked(boolean checked) {
        getCheckBox().setChecked(checked);
        return this;
    }

    public boolean isChecked() {
        return getCheckBox().isChecked();
    }
}
