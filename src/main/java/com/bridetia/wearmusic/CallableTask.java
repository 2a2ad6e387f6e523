package com.bridetia.wearmusic;

/** Work a MenuView runs off the main thread. */
public interface CallableTask {
    default Object call() {
        return loadPath();
    }

    default Object loadPath() {
        return execute();
    }

    default Object execute() {
        return scanMusicFolder();
    }

    default Object scanMusicFolder() {
        return null;
    }
}
