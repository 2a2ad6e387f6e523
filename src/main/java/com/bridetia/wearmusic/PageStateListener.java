package com.bridetia.wearmusic;

/** Coming back to the menu: its clock shows the time at once. */
final class PageStateListener implements ActionListener {
    private ZhuckActivity activity;

    PageStateListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
