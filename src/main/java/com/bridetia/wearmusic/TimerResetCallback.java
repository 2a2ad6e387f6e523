/*
 * Releases the player, sets the tick and control timers' intervals to zero, disables the control
 * timer and cancels the notification for BaizybfActivity.
 */
package com.bridetia.wearmusic;

final class TimerResetCallback implements Callback {
    private BaizybfActivity activity;

    TimerResetCallback(BaizybfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        AppUtil.releasePlayer();
        activity.tickTimer.setInterval(0);
        activity.timerControl.setInterval(0);
        activity.timerControl.setEnabled(false);
        activity.notificationHelper.cancel();
    }
}
