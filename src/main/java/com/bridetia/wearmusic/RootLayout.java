package com.bridetia.wearmusic;

import android.content.Context;

/** The root a page's layout hook returns: a frame that holds the page. */
public class RootLayout extends BaseContainer<RootLayout> {
    public RootLayout(Context context) {
        super(context);
    }
}
