package com.bridetia.wearmusic;

/** A page lifecycle step (start-up, resume, restart). */
public interface ActionListener {
    default void onAction() {
        actionClick();
    }

    default void actionClick() {
        checkRefresh();
    }

    default void checkRefresh() {
    }
}
