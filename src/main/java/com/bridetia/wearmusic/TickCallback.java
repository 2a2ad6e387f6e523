package com.bridetia.wearmusic;

/** A timer tick under the name tick; it takes the tick slot of TimeTickListener. */
public interface TickCallback extends TimeTickListener {
    @Override
    default void run() {
        tick();
    }

    default void tick() {
    }
}
