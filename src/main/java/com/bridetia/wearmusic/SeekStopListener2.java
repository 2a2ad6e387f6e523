package com.bridetia.wearmusic;

final class SeekStopListener2 implements SeekStopCallback {
    private ZhengzbfActivity activity;

    SeekStopListener2(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeekStopped() {
        activity.seeking = false;
        activity.audioPlayer.seekTo(activity.progressBar.getSeekBar().getProgress());
        MusicMetadata metadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
        activity.artistLabel.setText(metadata.artist);
        activity.titleLabel.setText(metadata.title);
        if (activity.titleLabel.getText().compareTo("") == 0) {
            activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
        }
        if (activity.artistLabel.getText().compareTo("") == 0) {
            activity.artistLabel.setText("未知艺人");
        }
    }
}
