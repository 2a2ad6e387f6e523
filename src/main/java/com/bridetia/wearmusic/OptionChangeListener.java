package com.bridetia.wearmusic;

/** A new value of a slider. */
public interface OptionChangeListener {
    void onChange(int value);
}
