/*
 * Lowers the volume bar by one step per click and sets the music volume to the bar's new value.
 */
package com.bridetia.wearmusic;

final class VolumeDownListener implements ClickListener {
    private YinlkzActivity activity;

    VolumeDownListener(YinlkzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // One step down unless the bar is already at zero
        if (activity.volumeSeekBar.getSeekBar().getProgress() != 0) {
            activity.volumeSeekBar.setProgress(activity.volumeSeekBar.getSeekBar().getProgress() - 1);
            // The volume is read back from the bar after it is set, so the sound level always
            // matches the bar.
            AppUtil.setMusicVolume(YinlkzActivity.instance, activity.volumeSeekBar.getSeekBar().getProgress());
        }
    }
}
