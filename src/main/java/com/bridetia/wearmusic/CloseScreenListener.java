/*
 * Click handler that finishes the ShouyypbfActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseScreenListener implements ClickListener {
    private ShouyypbfActivity activity;

    CloseScreenListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
