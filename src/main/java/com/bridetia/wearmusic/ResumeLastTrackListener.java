package com.bridetia.wearmusic;

final class ResumeLastTrackListener implements LoadTask {
    private ZhengzbfActivity activity;

    ResumeLastTrackListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        activity.contentRow.setVisible(true);
        activity.loadingSpinner.setVisible(false);
        if (activity.musicListAdapter.isEmpty()) {
            activity.finish();
            activity.openScreen(activity.emptyScreen);
        } else {
            if (activity.musicListAdapter.size() > AppUtil.getIntPref("上次播放曲目")) {
                activity.currentIndex = AppUtil.getIntPref("上次播放曲目");
                activity.audioPlayer.mediaPlayer.stop();
                activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), false);
                activity.loadLyrics();
            } else {
                activity.currentIndex = 0;
                activity.audioPlayer.mediaPlayer.stop();
                activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), false);
                activity.loadLyrics();
            }
            MusicMetadata metadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
            activity.artistLabel.setText(metadata.artist);
            activity.titleLabel.setText(metadata.title);
            if (activity.titleLabel.getText().compareTo("") == 0) {
                activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
            }
            if (AppUtil.getBoolPref("多功能键", false)) {
                AppUtil.deleteDirectory("/sdcard/BrideTia/launcher/");
                AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleLabel.getText());
            }
            if (activity.artistLabel.getText().compareTo("") == 0) {
                activity.artistLabel.setText("未知艺人");
            }
            activity.updateNotification();
            activity.loadAlbumCover();
        }
    }
}
