/*
 * Adapts MediaPlayer buffering updates to the AudioPlayer's bufferingListener field, read on each
 * update so it can be set or cleared at any time.
 */
package com.bridetia.wearmusic;

import android.media.MediaPlayer;

final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    private AudioPlayer player;

    BufferingListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        if (this.player.bufferingListener != null) {
            this.player.bufferingListener.onBuffer(percent);
        }
    }
}
