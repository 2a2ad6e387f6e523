package com.bridetia.wearmusic;

/** A tap on a list item, by position. */
public interface IndexedAction {
    void onItemClick(int position);
}
