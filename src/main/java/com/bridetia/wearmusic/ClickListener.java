package com.bridetia.wearmusic;

/** A tap on a component. */
public interface ClickListener {
    void onClick();
}
