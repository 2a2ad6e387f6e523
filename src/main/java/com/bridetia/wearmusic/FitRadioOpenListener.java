/*
 * Opens the fitRadioActivity screen from the tools activity on Android 10 and older, and otherwise
 * shows a message in the chosen language.
 */
package com.bridetia.wearmusic;

import android.os.Build;

final class FitRadioOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    FitRadioOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // SDK_INT above 29 means API 30 (Android 11) or newer; those versions get the message
        // instead of the screen.
        if (Build.VERSION.SDK_INT > 29) {
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showMessage("This feature is not supported on systems above Android11 for the time being");
            } else {
                activity.showMessage("Android11及更新系统暂不支持此功能");
            }
        } else {
            activity.openScreen(activity.fitRadioActivity);
        }
    }
}
