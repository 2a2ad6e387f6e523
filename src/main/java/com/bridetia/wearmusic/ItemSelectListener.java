package com.bridetia.wearmusic;

public interface ItemSelectListener {
    /**
     * index is the position of the chosen entry in its list.
     */
    default void onItemSelected(int index) {
        onCommand(index);
    }

    /** A command id from the headset receiver's broadcast. */
    default void onCommand(int id) {
    }
}
