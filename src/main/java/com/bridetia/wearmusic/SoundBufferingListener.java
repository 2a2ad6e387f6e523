package com.bridetia.wearmusic;

import android.media.MediaPlayer;

/**
 * Buffering of AppUtil's shared stream; it has no progress view to report to, so it only logs.
 */
final class SoundBufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        android.util.Log.d("AppUtil", "buffered " + percent + "%");
    }
}
