package com.bridetia.wearmusic;

/** A page lifecycle step (start-up, resume, restart). */
public interface ActionListener {
    void onAction();
}
