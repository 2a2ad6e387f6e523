/*
 * Starts radio playback for a stream address: titles the screen from the saved station name, posts
 * a notification that says connecting, stores the address, then starts the stream loader.
 */
package com.bridetia.wearmusic;

final class StationSelectListener implements ResultListener {
    private ShouyypbfActivity activity;

    StationSelectListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String status) {
        activity.titleLabel.setText(AppUtil.getStringPref("收音名称"));
        activity.notificationHelper.createChannel("收音机", "收音机");
        activity.notificationHelper.setContentActivity(ShouyypbfActivity.instance);
        activity.notificationHelper.disableAutoCancel();
        activity.notificationHelper.setOngoing();
        // Taken from the label set just above, so the screen and the notification show the same
        // station name.
        activity.notificationHelper.setTitle(activity.titleLabel.getText());
        activity.notificationHelper.setContentText("连接中");
        activity.notificationHelper.show();
        // StreamPrepareTask passes statusText to play, so it is assigned before playback starts.
        activity.statusText = status;
        activity.streamLoader.start();
    }
}
