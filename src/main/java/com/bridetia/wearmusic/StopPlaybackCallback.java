/*
 * Stops the media player, sets both timers' intervals to zero, disables the sleep timer and
 * cancels the player's notification.
 */
package com.bridetia.wearmusic;

final class StopPlaybackCallback implements Callback {
    private ShouyypbfActivity activity;

    StopPlaybackCallback(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        activity.player.mediaPlayer.stop();
        activity.clockTimer.setInterval(0);
        activity.sleepTimer.setInterval(0);
        activity.sleepTimer.setEnabled(false);
        activity.notificationHelper.cancel();
    }
}
