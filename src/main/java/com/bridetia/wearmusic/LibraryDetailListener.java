/*
 * Saves the detailed library switch's checked state as a boolean preference each time the switch
 * on the settings activity is clicked.
 */
package com.bridetia.wearmusic;

final class LibraryDetailListener implements ClickListener {
    private ShezymActivity activity;

    LibraryDetailListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.libraryDetailSwitch.isChecked()) {
            AppUtil.savePrefBoolean("详细资料库", true);
        } else {
            AppUtil.savePrefBoolean("详细资料库", false);
        }
    }
}
