package com.bridetia.wearmusic;

import android.content.Context;

/** An image button that also keeps a checked state. */
public class ToggleButton extends ImageViewHolder {
    public ToggleButton(Context context) {
        super(context);
    }
}
