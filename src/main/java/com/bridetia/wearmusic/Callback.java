package com.bridetia.wearmusic;

/** A page's pause or destroy step. */
public interface Callback {
    default void onCallback() {
        invoke();
    }

    default void invoke() {
        run();
    }

    default void run() {
        cancelDownload();
    }

    default void cancelDownload() {
        stopPlayback();
    }

    default void stopPlayback() {
        onEvent();
    }

    default void onEvent() {
    }
}
