package com.bridetia.wearmusic;

final class VolumeChangeListener implements OptionChangeListener {
    @Override
    public final void onChange(int i) {
        // Sets the music volume to each value the bar moves to.
        AppUtil.setMusicVolume(YinlkzActivity.instance, i);
    }
}
