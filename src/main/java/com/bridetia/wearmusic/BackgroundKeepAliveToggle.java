package com.bridetia.wearmusic;

/**
 * Both branches ask for the battery optimization exemption and then set the toggle and preference
 * from the actual result, not from the tap.
 */
final class BackgroundKeepAliveToggle implements ClickListener {
    private ShezymActivity activity;

    BackgroundKeepAliveToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        if (activity.keepAliveToggle.isChecked()) {
            AppUtil.requestBatteryExemption(ShezymActivity.instance);
            if (AppUtil.isBatteryOptimizationIgnored(ShezymActivity.instance)) {
                activity.keepAliveToggle.setChecked(true);
                AppUtil.savePrefBoolean("后台保活", true);
            } else {
                activity.keepAliveToggle.setChecked(false);
                AppUtil.savePrefBoolean("后台保活", false);
                activity.showToast("设置可能不成功");
                activity.openScreen(activity.fallbackScreen);
            }
        } else {
            AppUtil.requestBatteryExemption(ShezymActivity.instance);
            if (AppUtil.isBatteryOptimizationIgnored(ShezymActivity.instance)) {
                AppUtil.savePrefBoolean("后台保活", true);
                activity.keepAliveToggle.setChecked(true);
            } else {
                AppUtil.savePrefBoolean("后台保活", false);
                activity.keepAliveToggle.setChecked(false);
            }
        }
    }
}
