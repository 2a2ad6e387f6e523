/*
 * Shows or hides the top time label and saves the choice as a preference. It also starts or stops
 * the clock timer whose ticks ClockTimeUpdater handles.
 */
package com.bridetia.wearmusic;

final class TopTimeToggle implements ClickListener {
    private ShezymActivity activity;

    TopTimeToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        if (activity.topTimeSwitch.isChecked()) {
            AppUtil.savePrefBoolean("顶部时间", true);
            // The label is filled at once, so it does not sit empty until the 1000 ms timer's
            // first tick.
            activity.topTimeText.setText(AppUtil.formatCurrentTime("HH:mm"));
            activity.topTimeText.setVisible(true);
            activity.clockTimer.setInterval(1000);
        } else {
            AppUtil.savePrefBoolean("顶部时间", false);
            activity.topTimeSwitch.setChecked(false);
            activity.topTimeText.setVisible(false);
            activity.clockTimer.setInterval(0);
            // Turning the time off also clears the hourly chime preference. A toast appears only
            // when the chime had been on.
            if (AppUtil.getBoolPref("整点报时", false)) {
                AppUtil.savePrefBoolean("整点报时", false);
                if (AppUtil.getIntPref("语言选择") == 1) {
                    activity.showToast("The hour is closed synchronously");
                } else {
                    activity.showToast("已同时关闭整点提醒");
                }
            }
        }
    }
}
