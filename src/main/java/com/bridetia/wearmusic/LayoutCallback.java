package com.bridetia.wearmusic;

/** A window was put on the screen. */
public interface LayoutCallback {
    void onLayout();
}
