package com.bridetia.wearmusic;

/** A switch turned on, or an option chosen. */
public interface StatsHandler {
    default void run() {
        onToggleOn();
    }

    default void onToggleOn() {
        onSelect();
    }

    default void onSelect() {
    }
}
