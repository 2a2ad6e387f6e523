package com.bridetia.wearmusic;

final class PlayerLaunchListener implements ActionListener {
    private ShezymActivity activity;

    PlayerLaunchListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Hands the action straight to the activity's launchPlayer.
        activity.launchPlayer();
    }
}
