/*
 * Passes the string it receives straight to the load method of YunbfActivity's songUrlRequest.
 */
package com.bridetia.wearmusic;

final class SongLinkListener implements ResultListener {
    private YunbfActivity activity;

    SongLinkListener(YunbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String path) {
        activity.songUrlRequest.load(path);
    }
}
