package com.bridetia.wearmusic;

final class SeekProgressListener implements OptionChangeListener {
    private ZhengzbfActivity activity;

    SeekProgressListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChange(int progress) {
        if (activity.seeking) {
            activity.titleLabel.setText(AppUtil.formatTime(progress) + " / " + AppUtil.formatTime(activity.audioPlayer.mediaPlayer.getDuration()));
            try {
                if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                    activity.artistLabel.setText(activity.lyricsView.getLineText(activity.lyricsView.findLineIndex(progress)));
                } else {
                    activity.artistLabel.setText("定位");
                }
            } catch(Exception e) {
                activity.artistLabel.setText("定位");
            }
        }
    }
}
