package com.bridetia.wearmusic;

final class PlayPauseToggleListener implements ClickListener {
    private ZhengzbfActivity activity;

    PlayPauseToggleListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.audioPlayer.mediaPlayer.isPlaying()) {
            activity.playButton.setImage("ic_play.png");
            activity.audioPlayer.mediaPlayer.pause();
        } else {
            activity.playButton.setImage("ic_pause.png");
            activity.audioPlayer.mediaPlayer.start();
        }
    }
}
