/*
 * Each tick copies the player's duration and position into the progress bar. It skips this while
 * the seeking flag is set, so a drag in progress is not pulled back to the playing position.
 */
package com.bridetia.wearmusic;

final class ProgressUpdateTask implements TickListener {

    private JianrbfqActivity activity;

    ProgressUpdateTask(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (!activity.seeking) {
            activity.progressBar.setMax(activity.player.mediaPlayer.getDuration());
            activity.progressBar.setProgress(activity.player.mediaPlayer.getCurrentPosition());
        }

    }
}
