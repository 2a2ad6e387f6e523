package com.bridetia.wearmusic;

/** A switch turned off. */
public interface ToggleOffHandler {
    void onToggleOff();
}
