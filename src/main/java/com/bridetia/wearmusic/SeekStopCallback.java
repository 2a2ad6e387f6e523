package com.bridetia.wearmusic;

/** The finger left a slider. */
public interface SeekStopCallback {
    default void onSeekStopped() {
        seekToProgress();
    }

    default void seekToProgress() {
    }
}
