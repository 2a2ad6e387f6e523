/*
 * Handles the keep-alive switch on the settings screen. Both branches ask for the
 * battery-optimization exemption, then set the switch and the saved preference from whether the
 * exemption is now granted, not from the tap itself.
 */
package com.bridetia.wearmusic;

final class BackgroundKeepAliveToggle implements ClickListener {
    private ShezymActivity activity;

    BackgroundKeepAliveToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        // When the switch was turned on but the exemption is still missing, the switch goes back
        // to off, a toast is shown and the shezhtbh screen is opened.
        if (activity.keepAliveSwitch.isChecked()) {
            AppUtil.requestBatteryExemption(ShezymActivity.instance);
            if (AppUtil.isBatteryOptimizationIgnored(ShezymActivity.instance)) {
                activity.keepAliveSwitch.setChecked(true);
                AppUtil.savePrefBoolean("后台保活", true);
            } else {
                activity.keepAliveSwitch.setChecked(false);
                AppUtil.savePrefBoolean("后台保活", false);
                activity.showToast("设置可能不成功");
                activity.openScreen(activity.shezhtbhActivity);
            }
        } else {
            AppUtil.requestBatteryExemption(ShezymActivity.instance);
            if (AppUtil.isBatteryOptimizationIgnored(ShezymActivity.instance)) {
                AppUtil.savePrefBoolean("后台保活", true);
                activity.keepAliveSwitch.setChecked(true);
            } else {
                AppUtil.savePrefBoolean("后台保活", false);
                activity.keepAliveSwitch.setChecked(false);
            }
        }
    }
}
