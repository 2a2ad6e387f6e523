package com.bridetia.wearmusic;

final class ReapplySettingsListener implements ActionListener {
    private ShezymActivity activity;

    ReapplySettingsListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Hands the action straight to the activity's reapplySettings.
        activity.reapplySettings();
    }
}
