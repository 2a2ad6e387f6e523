package com.bridetia.wearmusic;

final class PlaybackModeListener implements PlaybackEndListener {
    private ZhengzbfActivity activity;

    PlaybackModeListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackEnd() {
        activity.audioPlayer.mediaPlayer.stop();
        // 0: sequential, 1: shuffle, 2: repeat current track
        if (AppUtil.getIntPref("播放顺序")==0) {
            activity.audioPlayer.mediaPlayer.stop();
            if (activity.currentIndex == activity.musicListAdapter.size() - 1) {
                activity.currentIndex = 0;
            } else {
                activity.currentIndex = activity.currentIndex + 1;
            }
            activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else if (AppUtil.getIntPref("播放顺序")==1) {
            activity.audioPlayer.mediaPlayer.stop();
            activity.randomIndex = AppUtil.randomInt(0, activity.musicListAdapter.size() - 1);
            if (activity.currentIndex != activity.randomIndex) {
                activity.currentIndex = activity.randomIndex;
            } else {
                activity.currentIndex = AppUtil.randomInt(0, activity.musicListAdapter.size() - 1);
            }
            activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else if (AppUtil.getIntPref("播放顺序")==2) {
            activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        }
        MusicMetadata metadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
        activity.artistLabel.setText(metadata.artist);
        activity.titleLabel.setText(metadata.title);
        if (activity.titleLabel.getText().compareTo("")==0) activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
        if (AppUtil.getIntPref("播放顺序") != 1 && AppUtil.getBoolPref("多功能键", false)) {
            AppUtil.deleteDirectory("/sdcard/BrideTia/launcher/");
            AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleLabel.getText());
        }
        if (activity.artistLabel.getText().compareTo("")==0) activity.artistLabel.setText("未知艺人");
        activity.updateNotification();
        activity.loadAlbumCover();
    }
}
