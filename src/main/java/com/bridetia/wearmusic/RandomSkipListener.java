/*
 * Saves the random skip switch's checked state as a boolean preference each time the switch on the
 * settings activity is clicked.
 */
package com.bridetia.wearmusic;

final class RandomSkipListener implements ClickListener {
    private ShezymActivity activity;

    RandomSkipListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (this.activity.randomSkipSwitch.isChecked()) {
            AppUtil.savePrefBoolean("切歌随机", true);
        } else {
            AppUtil.savePrefBoolean("切歌随机", false);
        }
    }
}
