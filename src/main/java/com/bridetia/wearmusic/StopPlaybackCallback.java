package com.bridetia.wearmusic;

final class StopPlaybackCallback implements Callback {
    private ShouyypbfActivity activity;

    StopPlaybackCallback(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        // Stops the player, zeroes both controls, unchecks the timer and removes the notification.
        activity.eventHandler.mediaPlayer.stop();
        activity.muteSwitch.setProgress(0);
        activity.timerSwitch.setProgress(0);
        activity.timerSwitch.setChecked(false);
        activity.settings.cancel();
    }
}
