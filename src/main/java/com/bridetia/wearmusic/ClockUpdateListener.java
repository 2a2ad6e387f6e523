package com.bridetia.wearmusic;

final class ClockUpdateListener implements TimeTickListener {
    private GuangbcxzActivity guangbcxzActivity;

    ClockUpdateListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    /**
     * Shows the current time as 24-hour hours and minutes on each tick.
     */
    @Override
    public final void clockhandlTimeTick() {
        this.guangbcxzActivity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
