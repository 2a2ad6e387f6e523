package com.bridetia.wearmusic;

import android.media.MediaPlayer;

/**
 * Releases AppUtil's shared player when a sound that does not loop has played to its end.
 */
final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (mediaPlayer == AppUtil.player) {
            AppUtil.releasePlayer();
        }
    }
}
