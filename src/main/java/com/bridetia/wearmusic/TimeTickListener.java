package com.bridetia.wearmusic;

/** One tick of a timer component. */
public interface TimeTickListener {
    default void onTick() {
        onTimeTick();
    }

    default void onTimeTick() {
        clockhandlTimeTick();
    }

    default void clockhandlTimeTick() {
        run();
    }

    default void run() {
    }
}
