package com.bridetia.wearmusic;

/** One tick of a timer component. */
public interface TimeTickListener {
    void onTick();
}
