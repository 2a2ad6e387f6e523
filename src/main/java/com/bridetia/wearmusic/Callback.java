package com.bridetia.wearmusic;

/** A page's pause or destroy step. */
public interface Callback {
    void onCallback();
}
