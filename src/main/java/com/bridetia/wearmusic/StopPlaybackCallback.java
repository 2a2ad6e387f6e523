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
        activity.muteSwitch.setInterval(0);
        activity.timerSwitch.setInterval(0);
        activity.timerSwitch.setEnabled(false);
        activity.settings.cancel();
    }
}
