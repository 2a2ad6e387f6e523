/*
 * Runs on the looper of the thread that built the AudioPlayer and, per message, passes the
 * MediaPlayer's current position to the position listener, then fires the tick listener; either is
 * skipped while null.
 */
package com.bridetia.wearmusic;

import android.os.Handler;
import android.os.Message;

final class ProgressHandler extends Handler {
    private AudioPlayer player;

    ProgressHandler(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (this.player.positionListener != null) {
            this.player.positionListener.onPosition(this.player.mediaPlayer.getCurrentPosition());
        }
        if (this.player.tickListener != null) {
            this.player.tickListener.onTick();
        }
    }
}
