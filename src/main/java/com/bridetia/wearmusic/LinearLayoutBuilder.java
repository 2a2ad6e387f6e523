/*
 * Fluent wrapper around a LinearLayout. The constructor hooks the view's key events so that
 * keyListener is told of each released key.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

/** A row (orientation 0) or column (orientation 1) of components. */
public class LinearLayoutBuilder extends BaseContainer<LinearLayoutBuilder> {
    public KeyBackListener keyListener;

    public LinearLayoutBuilder(Context context) {
        super(context);
        frame.setOnKeyListener((view, keyCode, event) -> {
            // Only key releases are passed on, so each press reaches keyListener once. Only a
            // released back key is consumed, which stops the framework's own back handling; every
            // other key, and any key while keyListener is null, is returned unconsumed.
            if (event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            if (keyListener == null) {
                return false;
            }
            keyListener.onKeyBack(keyCode);
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    @Override
    public View createView() {
        return new LinearLayout(context);
    }

    public LinearLayoutBuilder setOrientation(int orientation) {
        ((LinearLayout) frame).setOrientation(orientation);
        return this;
    }

    /** Shows a ripple where the row is touched. */
    public LinearLayoutBuilder setRippleEnabled(boolean enabled) {
        // true sets a translucent white ripple as the foreground; false removes any foreground.
        frame.setForeground(enabled ? new android.graphics.drawable.RippleDrawable(
                android.content.res.ColorStateList.valueOf(0x40FFFFFF), null, null) : null);
        return this;
    }

    public LinearLayoutBuilder fillParent() {
        return setWidth(-1).setHeight(-1);
    }

    public LinearLayoutBuilder setGravity(int gravity) {
        ((LinearLayout) frame).setGravity(gravity);
        return this;
    }
}
