package com.bridetia.wearmusic;

final class RadioStopListener implements ActionListener {
    private ShouypdxzActivity activity;

    RadioStopListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Refreshes the activity's radio list when the action fires.
        activity.scrollContainer.requestScrollFocus();
    }
}
