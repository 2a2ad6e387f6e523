/*
 * Runs on the Timer's background thread and, only while the player is playing, posts an empty
 * message so ProgressHandler reads the position on its own looper thread.
 */
package com.bridetia.wearmusic;

import java.util.TimerTask;

final class ProgressTimerTask extends TimerTask {
    private AudioPlayer player;

    ProgressTimerTask(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (this.player.mediaPlayer != null && this.player.mediaPlayer.isPlaying()) {
            player.progressHandler.sendEmptyMessage(0);
        }
    }
}
