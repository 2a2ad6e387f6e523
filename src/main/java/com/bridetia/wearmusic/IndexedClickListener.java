package com.bridetia.wearmusic;

/** A long press on a list item, by position. */
public interface IndexedClickListener {
    default void onItemClick(int position) {
        onSongEdit(position);
    }

    default void onSongEdit(int position) {
        onSongClicked(position);
    }

    default void onSongClicked(int position) {
    }
}
