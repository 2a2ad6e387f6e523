package com.bridetia.wearmusic;

final class VolumeChangeListener implements OptionChangeListener {
    @Override
    public final void onChange(int i) {
        // Saves every changed value through savePrefInt with YinlkzActivity.instance.
        AppUtil.setMusicVolume(YinlkzActivity.instance, i);
    }
}
