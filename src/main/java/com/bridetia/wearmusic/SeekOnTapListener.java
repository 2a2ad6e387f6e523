/*
 * Seeks the panel's AudioPlayer to a tapped lyric time, narrowed to int milliseconds; without a
 * player it does nothing but still reports the tap as handled.
 */
package com.bridetia.wearmusic;

final class SeekOnTapListener implements SeekTapListener {
    private LrcPanel panel;

    SeekOnTapListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onSeek(long timeMillis) {
        if (this.panel.audioPlayer != null) {
            this.panel.audioPlayer.seekTo((int) timeMillis);
        }
        return true;
    }
}
