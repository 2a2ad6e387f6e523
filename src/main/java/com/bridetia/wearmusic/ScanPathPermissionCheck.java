/*
 * Chooses which player screen to open from the scan path preference, the SDK level, the
 * compatibility-mode preference and the overlay permission. Compatibility mode opens the jianrbfq
 * screen. Otherwise the zhengzbf screen opens only when drawing over other apps is allowed.
 */
package com.bridetia.wearmusic;

import android.os.Build;
import android.provider.Settings;

final class ScanPathPermissionCheck implements ClickListener {
    private MainActivity activity;

    ScanPathPermissionCheck(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        if (AppUtil.getIntPref("音乐扫描路径") == 0) {
            // On API levels above 29 (Android 11 and later), scan path 0 only gets a message here
            // and no screen opens.
            if (Build.VERSION.SDK_INT > 29) {
                if (AppUtil.getIntPref("语言选择") == 1) {
                    activity.showMessage("Android 11 above system does not support full scan, please switch to the settings in the database location");
                } else {
                    activity.showMessage("Android11以上系统不支持全盘扫描，请到设置中切换资料库位置");
                }
            } else if (!AppUtil.getBoolPref("兼容模式", false)) {
                try {
                    // Without overlay permission the user gets a toast and the overlay settings
                    // page, and this tap opens no player.
                    if (!Settings.canDrawOverlays(activity.permissionHelper.context)) {
                        activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
                        activity.permissionHelper.openOverlaySettings();
                    } else {
                        activity.openScreen(activity.zhengzbfActivity);
                    }
                } catch (Exception e) {
                    // An exception from the check falls back to the qiehjrms screen. This branch
                    // also shows the error in a toast, but the branch for the other scan paths
                    // does not.
                    activity.showToast("悬浮窗出错：" + e);
                    activity.openScreen(activity.qiehjrmsActivity);
                }
            } else {
                activity.openScreen(activity.jianrbfqActivity);
            }
        } else if (!AppUtil.getBoolPref("兼容模式", false)) {
            try {
                if (!Settings.canDrawOverlays(activity.permissionHelper.context)) {
                    activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
                    activity.permissionHelper.openOverlaySettings();
                } else {
                    activity.openScreen(activity.zhengzbfActivity);
                }
            } catch (Exception e) {
                activity.openScreen(activity.qiehjrmsActivity);
            }
        } else {
            activity.openScreen(activity.jianrbfqActivity);
        }
    }
}
