package com.bridetia.wearmusic;

/** Work a TaskRunner runs off the main thread. */
public interface CallableTask {
    Object call();
}
