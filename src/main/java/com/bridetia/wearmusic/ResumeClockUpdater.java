package com.bridetia.wearmusic;

/** Each time the menu shows: its clock shows the time at once. */
final class ResumeClockUpdater implements ActionListener {
    private ZhuckActivity activity;

    ResumeClockUpdater(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
