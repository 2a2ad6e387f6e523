/*
 * Updates a clock label with the current HH:mm on each tick, for whichever of two activities it
 * was built with.
 */
package com.bridetia.wearmusic;

final class ClockUpdateListener implements TimeTickListener {
    private GuangbcxzActivity guangbcxzActivity;
    private ShouyypbfActivity activity;

    ClockUpdateListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    ClockUpdateListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    private void updateListClock() {
        this.guangbcxzActivity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }

    @Override
    public final void onTick() {
        // Only the ShouyypbfActivity constructor sets activity, so null means this instance
        // belongs to GuangbcxzActivity.
        if (activity == null) {
            updateListClock();
            return;
        }
        activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
