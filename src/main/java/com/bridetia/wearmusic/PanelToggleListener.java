package com.bridetia.wearmusic;

final class PanelToggleListener implements ClickListener {

    private JianrbfqActivity activity;

    PanelToggleListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Only the volume page is shown. Nothing else changes.
        activity.openScreen(activity.yinlkzActivity);
    }
}
