package com.bridetia.wearmusic;

/** The check a page runs on start for an empty list. */
public interface EmptyCheckListener {
    default void onCheck() {
        checkEmpty();
    }

    default void checkEmpty() {
        initPlayer();
    }

    default void initPlayer() {
    }
}
