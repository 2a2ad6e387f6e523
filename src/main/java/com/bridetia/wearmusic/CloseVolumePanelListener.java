/*
 * A second click handler that finishes the same YinlkzActivity, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseVolumePanelListener implements ClickListener {
    private YinlkzActivity activity;

    CloseVolumePanelListener(YinlkzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
