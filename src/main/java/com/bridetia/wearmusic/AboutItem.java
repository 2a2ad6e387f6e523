/*
 * Puts a Button in place of TextLabel's view while keeping TextLabel's text setters. getButton
 * casts frame, so it relies on createView returning a Button. setSelectable returns this so it
 * chains with the other setters.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.Button;

/** A button with the text API of TextLabel. */
public class AboutItem extends TextLabel {
    public AboutItem(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new Button(context);
    }

    public AboutItem setSelectable(boolean selectable) {
        getButton().setTextIsSelectable(selectable);
        return this;
    }

    public Button getButton() {
        return (Button) frame;
    }
}
