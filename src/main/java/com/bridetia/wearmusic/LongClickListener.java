package com.bridetia.wearmusic;

/** A long press on a component. */
public interface LongClickListener {
    void onLongClick();
}
