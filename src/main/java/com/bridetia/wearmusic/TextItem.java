package com.bridetia.wearmusic;

import android.content.Context;

/** TextLabel under the name most pages use for it. */
public class TextItem extends TextLabel {
    public TextItem(Context context) {
        super(context);
    }
}
