package com.bridetia.wearmusic;

/** A key pressed while a component has the focus, with its Android key code. */
public interface KeyBackListener {
    void onKeyBack(int keyCode);
}
