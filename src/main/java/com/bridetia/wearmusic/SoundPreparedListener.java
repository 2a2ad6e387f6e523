package com.bridetia.wearmusic;

import android.media.MediaPlayer;

/**
 * Starts AppUtil's shared player once it is prepared.
 */
final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
