/*
 * Callback that only calls refresh on the WuncqxtsActivity it was given.
 */
package com.bridetia.wearmusic;

final class RefreshCallback implements Callback {
    private WuncqxtsActivity activity;

    RefreshCallback(WuncqxtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        activity.refresh();
    }
}
