package com.bridetia.wearmusic;

/** Restores a page's state when it comes back. */
public interface ResumeListener {
    void restoreState();
}
