/*
 * Click handler that finishes the WanzzxmdActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseFanWallListener implements ClickListener {
    private WanzzxmdActivity activity;

    CloseFanWallListener(WanzzxmdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
