package com.bridetia.wearmusic;

/** A finger started dragging a slider. */
public interface SeekStartCallback {
    default void onSeekStart() {
        onSeekStarted();
    }

    default void onSeekStarted() {
    }
}
