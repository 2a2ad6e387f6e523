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
        if (activity.playbackController.mediaPlayer.isPlaying()) {
            activity.playPauseIcon.setIcon("ic_play.png");
            notifier.setIcon("ic_play.png");
            activity.playbackController.mediaPlayer.pause();
        } else {
            activity.playPauseIcon.setIcon("ic_pause.png");
            notifier.setIcon("ic_pause.png");
            activity.playbackController.mediaPlayer.start();
        }
    }
}
