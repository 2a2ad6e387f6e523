/*
 * Runs a minutes-and-seconds countdown held in two fields of BaizybfActivity, one second per tick,
 * and calls onTimerFinished when both fields reach zero.
 */
package com.bridetia.wearmusic;

final class BaizybfTimerTickListener implements TimeTickListener {
    private BaizybfActivity activity;

    BaizybfTimerTickListener(BaizybfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Counts down one second, borrowing a minute when the seconds run out
        if (activity.elapsedSeconds > 0) {
            activity.elapsedSeconds = activity.elapsedSeconds - 1;
        } else {
            activity.elapsedSeconds = 59;
            activity.timerMinutes = activity.timerMinutes - 1;
        }
        // Checked after the decrement, so from 0 minutes 2 seconds the second tick leaves 0:00 and
        // finishes; 1:00 first becomes 0:59.
        if (activity.elapsedSeconds == 0 && activity.timerMinutes == 0) {
            activity.onTimerFinished();
        }
    }
}
