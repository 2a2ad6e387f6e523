/*
 * Counts the activity's shared minutes and seconds down by one second per tick, and calls
 * onTimerFinished once both reach zero.
 */
package com.bridetia.wearmusic;

final class CountdownTickListener implements TimeTickListener {

    private JianrbfqActivity activity;

    CountdownTickListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (activity.seconds > 0) {
            activity.seconds = activity.seconds - 1;
        } else {
            activity.seconds = 59;
            activity.minutes = activity.minutes - 1;
        }

        // This check runs after the decrement, so 0:01 ticks to 0:00 and finishes at once, while
        // 1:00 takes the else branch to 0:59.
        if (activity.seconds == 0 && activity.minutes == 0) {
            activity.onTimerFinished();
        }
    }
}
