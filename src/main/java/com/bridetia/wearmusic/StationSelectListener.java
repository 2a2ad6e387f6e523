package com.bridetia.wearmusic;

final class StationSelectListener implements ResultListener {
    private ShouyypbfActivity activity;

    StationSelectListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String status) {
        // Builds an ongoing notification in order: channel, context, create, then its title and a
        // connecting text, then show.
        activity.titleLabel.setText(AppUtil.getStringPref("收音名称"));
        activity.settings.createChannel("收音机", "收音机");
        activity.settings.setContentActivity(ShouyypbfActivity.instance);
        activity.settings.disableAutoCancel();
        activity.settings.setOngoing();
        activity.settings.setTitle(activity.titleLabel.getText());
        activity.settings.setContentText("连接中");
        activity.settings.show();
        // SaveStationTask passes statusText to play, so it is assigned before playback starts.
        activity.statusText = status;
        activity.playbackHelper.start();
    }
}
