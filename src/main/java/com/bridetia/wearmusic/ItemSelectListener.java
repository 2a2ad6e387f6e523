package com.bridetia.wearmusic;

/** A command id from the headset receiver's broadcast. */
public interface ItemSelectListener {
    void onCommand(int id);
}
