/*
 * Timer tick handler that writes the current time as 24-hour hours and minutes into the settings
 * screen's top time label.
 */
package com.bridetia.wearmusic;

final class ClockTimeUpdater implements TimeTickListener {
    private ShezymActivity activity;

    ClockTimeUpdater(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onTick() {
        activity.topTimeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
