/*
 * On each timer tick, writes the current time in the HH:mm pattern, such as 21:40, into the home
 * screen's timeLabel.
 */
package com.bridetia.wearmusic;

final class HomeClockListener implements TimeTickListener {
    private ShouypdxzActivity activity;

    HomeClockListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
