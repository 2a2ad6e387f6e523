package com.bridetia.wearmusic;

/** A switch turned on, or an option chosen. */
public interface StatsHandler {
    void onSelect();
}
