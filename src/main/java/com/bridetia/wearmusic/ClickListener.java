package com.bridetia.wearmusic;

/** A tap on a component. Implementers name the method onClick, run or handleClick; each default hands on to the next. */
public interface ClickListener {
    default void onClick() {
        run();
    }

    default void run() {
        handleClick();
    }

    default void handleClick() {
    }
}
