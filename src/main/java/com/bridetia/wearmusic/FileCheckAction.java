package com.bridetia.wearmusic;

/** A long press on a component, under any of the names its implementers use. */
public interface FileCheckAction {
    default void execute() {
        onClick();
    }

    default void onClick() {
        checkfileClick();
    }

    default void checkfileClick() {
        perform();
    }

    default void perform() {
        run();
    }

    default void run() {
    }
}
