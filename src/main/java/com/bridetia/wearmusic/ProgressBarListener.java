/*
 * Saves the progress bar switch's checked state as a boolean preference each time the switch on
 * the settings activity is clicked.
 */
package com.bridetia.wearmusic;

final class ProgressBarListener implements ClickListener {
    private ShezymActivity activity;

    ProgressBarListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.progressSwitch.isChecked()) {
            AppUtil.savePrefBoolean("进度条", true);
        } else {
            AppUtil.savePrefBoolean("进度条", false);
        }
    }
}
