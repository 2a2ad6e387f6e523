/*
 * Saves the floating controller switch as a preference, but refuses it while the compatibility
 * mode preference is on.
 */
package com.bridetia.wearmusic;

final class FloatControllerListener implements ClickListener {
    private ShezymActivity activity;

    FloatControllerListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Compatibility mode defaults to off when unset, and when on it overrides the switch.
        if (AppUtil.getBoolPref("兼容模式", false)) {
            if (AppUtil.getIntPref("语言选择") == 1) {
                this.activity.showToast("This feature can not be used in compatibility mode");
            } else {
                this.activity.showToast("兼容模式下无法使用此功能");
            }
            // Turns the switch back off so it does not show an enabled state that was never saved.
            this.activity.floatControllerSwitch.setChecked(false);
        } else if (this.activity.floatControllerSwitch.isChecked()) {
            AppUtil.savePrefBoolean("展示悬浮窗", true);
        } else {
            AppUtil.savePrefBoolean("展示悬浮窗", false);
        }
    }
}
