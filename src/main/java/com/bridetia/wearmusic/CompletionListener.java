/*
 * Forwards MediaPlayer end-of-track callbacks to the AudioPlayer's completionListener, read per
 * call and skipped while null.
 */
package com.bridetia.wearmusic;

import android.media.MediaPlayer;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private AudioPlayer player;

    CompletionListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (this.player.completionListener != null) {
            this.player.completionListener.onPlaybackEnd();
        }
    }
}
