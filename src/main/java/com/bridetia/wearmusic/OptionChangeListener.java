package com.bridetia.wearmusic;

/** A new value of a slider. */
public interface OptionChangeListener {
    default void onChange(int value) {
        onChanged(value);
    }

    default void onChanged(int value) {
        onSeekChanged(value);
    }

    default void onSeekChanged(int value) {
        onSeekProgress(value);
    }

    default void onSeekProgress(int value) {
    }
}
