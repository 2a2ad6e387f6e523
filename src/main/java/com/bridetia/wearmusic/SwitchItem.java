package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

/**
 * A labelled on/off switch. A tap that turns it on runs the on listeners, one that turns it off
 * the off listeners; setChecked from code runs none.
 */
public class SwitchItem extends TextLabel {
    public StatsHandler toggleListener;
    public ToggleOffHandler disableListener;

    public SwitchItem(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new Switch(context);
    }

    public Switch getSwitch() {
        return (Switch) frame;
    }

    @Override
    void onClicked() {
        super.onClicked();
        if (isChecked()) {
            if (toggleListener != null) {
                toggleListener.onSelect();
            }
        } else {
            if (disableListener != null) {
                disableListener.onToggleOff();
            }
        }
    }

    public SwitchItem setChecked(boolean checked) {
        getSwitch().setChecked(checked);
        return this;
    }

    public boolean isChecked() {
        return getSwitch().isChecked();
    }

    public SwitchItem setOnText(String text) {
        getSwitch().setTextOn(text);
        return this;
    }

    public SwitchItem setOffText(String text) {
        getSwitch().setTextOff(text);
        return this;
    }
}
