package com.bridetia.wearmusic;

/** A tap on a list item, by position. */
public interface IndexedAction {
    default void onItemClick(int position) {
        onItemClicked(position);
    }

    default void onItemClicked(int position) {
        onSongListSelected(position);
    }

    default void onSongListSelected(int position) {
        perform(position);
    }

    default void perform(int position) {
    }
}
