/*
 * Copies the hardware-acceleration switch state into its boolean preference on each click. It
 * changes no rendering itself, only the saved value.
 */
package com.bridetia.wearmusic;

final class HardwareAccelToggle implements ClickListener {
    private ShezymActivity activity;

    HardwareAccelToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        if (activity.hardwareAccelSwitch.isChecked()) {
            AppUtil.savePrefBoolean("硬件加速", true);
        } else {
            AppUtil.savePrefBoolean("硬件加速", false);
        }
    }
}
