/*
 * Click handler that finishes the ShouypdxzActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseActivityListener implements ClickListener {
    private ShouypdxzActivity activity;

    CloseActivityListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
