/*
 * Click handler that finishes the YinlkzActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseVolumeListener implements ClickListener {
    private YinlkzActivity activity;

    CloseVolumeListener(YinlkzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
