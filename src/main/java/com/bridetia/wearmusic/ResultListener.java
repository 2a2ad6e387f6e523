package com.bridetia.wearmusic;

/** The String a page was opened with. */
public interface ResultListener {
    void onResult(String text);
}
