package com.bridetia.wearmusic;

/** A finger started dragging a slider. */
public interface SeekStartCallback {
    void onSeekStart();
}
