package com.bridetia.wearmusic;

/** Work a MenuView runs off the main thread. */
public interface CallableTask {
    Object call();
}
