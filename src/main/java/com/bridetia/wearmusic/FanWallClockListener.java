/*
 * On each timer tick, writes the current time in the HH:mm pattern, such as 09:05, into
 * WanzzxmdActivity's time text.
 */
package com.bridetia.wearmusic;

final class FanWallClockListener implements TimeTickListener {
    private WanzzxmdActivity activity;

    FanWallClockListener(WanzzxmdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
