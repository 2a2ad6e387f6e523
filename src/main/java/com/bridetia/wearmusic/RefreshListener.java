package com.bridetia.wearmusic;

/** Refreshes a page's windows. */
public interface RefreshListener {
    void onRefresh();
}
