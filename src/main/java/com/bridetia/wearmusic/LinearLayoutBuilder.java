package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row (orientation 0) or column (orientation 1) of components. */
public class LinearLayoutBuilder extends BaseContainer<LinearLayoutBuilder> {
    public LinearLayoutBuilder(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new LinearLayout(context);
    }

    public LinearLayoutBuilder setOrientation(int orientation) {
        ((LinearLayout) frame).setOrientation(orientation);
        return this;
    }

    public LinearLayoutBuilder setGravity(int gravity) {
        ((LinearLayout) frame).setGravity(gravity);
        return this;
    }
}
