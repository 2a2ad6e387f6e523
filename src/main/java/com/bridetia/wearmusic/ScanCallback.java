package com.bridetia.wearmusic;

/** Checks the music path when a page comes back. */
public interface ScanCallback {
    void run();
}
