package com.bridetia.wearmusic;

/** The check a page runs on start for an empty list. */
public interface EmptyCheckListener {
    void onCheck();
}
