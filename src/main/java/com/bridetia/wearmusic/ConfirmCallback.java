package com.bridetia.wearmusic;

/** A long press that confirms an action; it takes the long-press slot of FileCheckAction. */
public interface ConfirmCallback extends FileCheckAction {
    @Override
    default void run() {
        onConfirm();
    }

    default void onConfirm() {
        deleteList();
    }

    default void deleteList() {
    }
}
