/*
 * Called by CompletionListener when the MediaPlayer finishes the current track.
 */
package com.bridetia.wearmusic;

public interface PlaybackEndListener {
    void onPlaybackEnd();
}
