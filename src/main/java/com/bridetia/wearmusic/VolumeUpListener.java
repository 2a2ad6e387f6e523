/*
 * Raises the volume bar by one step per click and sets the music volume to the bar's new value,
 * stopping at the bar's maximum.
 */
package com.bridetia.wearmusic;

final class VolumeUpListener implements ClickListener {
    private YinlkzActivity activity;

    VolumeUpListener(YinlkzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // One step up unless the bar is already at its maximum
        if (activity.volumeSeekBar.getSeekBar().getProgress() != activity.volumeSeekBar.getSeekBar().getMax()) {
            activity.volumeSeekBar.setProgress(activity.volumeSeekBar.getSeekBar().getProgress() + 1);
            // The volume is read back from the bar after it is set, so the sound level matches the
            // bar; with a maximum of 15, a bar at 14 goes to 15.
            AppUtil.setMusicVolume(YinlkzActivity.instance, activity.volumeSeekBar.getSeekBar().getProgress());
        }
    }
}
