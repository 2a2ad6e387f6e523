package com.bridetia.wearmusic;

/** The finger left a slider. */
public interface SeekStopCallback {
    void onSeekStopped();
}
