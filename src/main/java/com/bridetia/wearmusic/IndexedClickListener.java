package com.bridetia.wearmusic;

/** A long press on a list item, by position. */
public interface IndexedClickListener {
    void onItemLongClick(int position);
}
