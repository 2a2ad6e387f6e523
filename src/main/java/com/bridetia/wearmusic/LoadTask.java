package com.bridetia.wearmusic;

/** What a MenuView runs on the main thread once its work is done. */
public interface LoadTask {
    default void onLoaded() {
        loadList();
    }

    default void loadList() {
        refreshPlaylist();
    }

    default void refreshPlaylist() {
    }
}
