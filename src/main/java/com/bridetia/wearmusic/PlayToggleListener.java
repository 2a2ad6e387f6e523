package com.bridetia.wearmusic;

final class PlayToggleListener implements ClickListener {
    private ZhengzbfActivity activity;
    private ImageViewHolder notifier;

    PlayToggleListener(ZhengzbfActivity activity, ImageViewHolder notifier) {
        this.activity = activity;
        this.notifier = notifier;
    }

    @Override
    public final void onClick() {
        if (activity.audioPlayer.mediaPlayer.isPlaying()) {
            activity.playButton.setImage("ic_play.png");
            notifier.setImage("ic_play.png");
            activity.audioPlayer.mediaPlayer.pause();
        } else {
            activity.playButton.setImage("ic_pause.png");
            notifier.setImage("ic_pause.png");
            activity.audioPlayer.mediaPlayer.start();
        }
    }
}
