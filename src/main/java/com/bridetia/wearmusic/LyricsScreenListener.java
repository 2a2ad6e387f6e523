/*
 * Saves the screen-off lyrics switch's checked state as a boolean preference each time the switch
 * on the settings activity is clicked.
 */
package com.bridetia.wearmusic;

final class LyricsScreenListener implements ClickListener {
    private ShezymActivity activity;

    LyricsScreenListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.lyricsSwitch.isChecked()) {
            AppUtil.savePrefBoolean("息屏歌词", true);
        } else {
            AppUtil.savePrefBoolean("息屏歌词", false);
        }
    }
}
