/*
 * Controls the multi-function key switch, which depends on the com.bridetia.launcher package being
 * installed. Turning it on saves true if that package is present, or else shows a not-installed
 * toast and resets the switch. Turning it off deletes a data file under /sdcard/BrideTia/launcher
 * and saves false.
 */
package com.bridetia.wearmusic;

final class LauncherShortcutToggle implements ClickListener {
    private ShezymActivity activity;

    LauncherShortcutToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        // toggle switched on
        if (activity.multiFuncSwitch.isChecked()) {
            // check if app exists
            if (AppUtil.isAppInstalled(ShezymActivity.instance, "com.bridetia.launcher")) {
                AppUtil.savePrefBoolean("多功能键", true);
                // Only in English mode (language preference 1) is a note shown here; other
                // languages get no toast.
                if (AppUtil.getIntPref("语言选择") == 1) {
                    activity.showToast("NimbusLauncher only supports simplified Chinese");
                }
            } else {
                if (AppUtil.getIntPref("语言选择") == 1) {
                    activity.showToast("Application not installed");
                } else {
                    activity.showToast("APP未安装");
                }
                // disable toggle
                AppUtil.savePrefBoolean("多功能键", false);
                activity.multiFuncSwitch.setChecked(false);
            }
        } else {
            AppUtil.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");
            AppUtil.savePrefBoolean("多功能键", false);
        }
    }
}
