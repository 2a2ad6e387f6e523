/*
 * Each tick copies the player's duration into the bar's max and its position into its progress,
 * and does nothing while seeking is true.
 */
package com.bridetia.wearmusic;

final class ProgressBarUpdater implements TickListener {
    private ZhengzbfActivity activity;

    ProgressBarUpdater(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (!activity.seeking) {
            activity.progressBar.setMax(activity.audioPlayer.mediaPlayer.getDuration());
            activity.progressBar.setProgress(activity.audioPlayer.mediaPlayer.getCurrentPosition());
        }
    }
}
