/*
 * Click handler that finishes the YinysxActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseInfoListener implements ClickListener {
    private YinysxActivity activity;

    CloseInfoListener(YinysxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
