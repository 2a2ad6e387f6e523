/*
 * Toggles playback. While playing it pauses and shows the play icon; otherwise it starts and shows
 * the pause icon, so the icon names the next action.
 */
package com.bridetia.wearmusic;

final class PlayPauseClickListener implements ClickListener {

    private JianrbfqActivity activity;

    PlayPauseClickListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.player.mediaPlayer.isPlaying()) {
            activity.playButton.setImage("ic_play.png");
            activity.player.mediaPlayer.pause();
        } else {
            activity.playButton.setImage("ic_pause.png");
            activity.player.mediaPlayer.start();
        }
    }
}
