/*
 * Saves the disable-previous switch's checked state as a boolean preference each time the switch
 * on the settings activity is clicked.
 */
package com.bridetia.wearmusic;

final class DisablePrevListener implements ClickListener {
    private ShezymActivity activity;

    DisablePrevListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.prevSwitch.isChecked()) {
            AppUtil.savePrefBoolean("禁用上一首", true);
        } else {
            AppUtil.savePrefBoolean("禁用上一首", false);
        }
    }
}
