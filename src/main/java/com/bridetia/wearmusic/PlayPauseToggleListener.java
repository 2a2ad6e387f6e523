package com.bridetia.wearmusic;

final class PlayPauseToggleListener implements ClickListener {
    private ZhengzbfActivity activity;

    PlayPauseToggleListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.playbackController.mediaPlayer.isPlaying()) {
            activity.playPauseIcon.setIcon("ic_play.png");
            activity.playbackController.mediaPlayer.pause();
        } else {
            activity.playPauseIcon.setIcon("ic_pause.png");
            activity.playbackController.mediaPlayer.start();
        }
    }
}
