package com.bridetia.wearmusic;

/** What a TaskRunner runs on the main thread once its work is done. */
public interface LoadTask {
    void onLoaded();
}
