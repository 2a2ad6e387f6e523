package com.bridetia.wearmusic;

/** A dialog's second choice. */
public interface Task {
    void requestSongUrl();
}
