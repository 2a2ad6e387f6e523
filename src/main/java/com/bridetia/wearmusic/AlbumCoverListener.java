/*
 * Saves the album cover switch's checked state, true or false, under its boolean preference key
 * each time the switch is clicked on the settings activity.
 */
package com.bridetia.wearmusic;

final class AlbumCoverListener implements ClickListener {
    private ShezymActivity activity;

    AlbumCoverListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.albumCoverSwitch.isChecked()) {
            AppUtil.savePrefBoolean("专辑封面22.4.21", true);
        } else {
            AppUtil.savePrefBoolean("专辑封面22.4.21", false);
        }
    }
}
