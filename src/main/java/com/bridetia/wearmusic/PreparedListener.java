/*
 * Completes the asynchronous preparation begun by setSourceAndPrepare: when autoPlay is set it
 * starts playback, then notifies the optional preparedListener.
 */
package com.bridetia.wearmusic;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
    private AudioPlayer player;

    PreparedListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.player.autoPlay) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.start();
        }
        if (this.player.preparedListener != null) {
            this.player.preparedListener.onPrepared();
        }
    }
}
