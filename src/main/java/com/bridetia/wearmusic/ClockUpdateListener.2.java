package com.bridetia.wearmusic;

final class ClockUpdateListener implements TimeTickListener {
    private ShouyypbfActivity activity;

    ClockUpdateListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Rewrites the clock label on each tick using the HH:mm pattern.
        activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
