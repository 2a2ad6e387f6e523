/*
 * Sets up MainActivity on an action: round-screen padding, labels in the language from 语言选择, and
 * the top clock, then it validates the music path. When the one-shot 重启窗口 flag is set, it clears
 * it and opens a player screen. That is jianrbfqActivity when 兼容模式 is on, otherwise
 * zhengzbfActivity once overlay permission is granted.
 */
package com.bridetia.wearmusic;

import android.os.Build;
import android.provider.Settings;

final class StartupTaskRunner implements ActionListener
{
    private MainActivity activity;

    StartupTaskRunner(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onAction()
    {
        if (AppUtil.getBoolPref("圆形", false))
            activity.mainLayout.setPadding(25);

        if (AppUtil.getIntPref("语言选择") == 1)
            activity.applyEnglishLabels();
        else
            activity.applyChineseLabels();

        // The clock shows by default. When it is on, the label is filled immediately so it is not
        // blank until the first clockTimer tick at interval 1000.
        if (AppUtil.getBoolPref("顶部时间", true))
        {
            activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            activity.timeLabel.setVisible(true);
            activity.clockTimer.setInterval(1000);
        }
        else
        {
            activity.timeLabel.setVisible(false);
            activity.clockTimer.setInterval(0);
        }

        activity.validateMusicPath();

        // The flag is cleared before any screen opens, so this launch happens once each time the
        // flag is set.
        if (AppUtil.getBoolPref("重启窗口", false))
        {
            AppUtil.savePrefBoolean("重启窗口", false);
            if (AppUtil.getIntPref("音乐扫描路径") == 0)
            {
                // SDK_INT above 29 means Android 11 or later. With scan path 0 on those versions,
                // only a message is shown and no player screen opens.
                if (Build.VERSION.SDK_INT > 29)
                {
                    if (AppUtil.getIntPref("语言选择") == 1)
                        activity.showMessage("Android 11 above system does not support full scan, please switch to the settings in the database location");
                    else
                        activity.showMessage("Android11以上系统不支持全盘扫描，请到设置中切换资料库位置");
                }
                else
                {
                    if (!AppUtil.getBoolPref("兼容模式", false))
                    {
                        try
                        {
                            // Without permission to draw over other apps, a toast asks for it and
                            // the overlay settings open instead of the player. Any exception from
                            // the check shows an error toast and routes to qiehjrmsActivity.
                            if (!Settings.canDrawOverlays(activity.permissionHelper.context))
                            {
                                activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
                                activity.permissionHelper.openOverlaySettings();
                            }
                            else
                                activity.openScreen(activity.zhengzbfActivity);
                        }
                        catch (Exception e)
                        {
                            activity.showToast("悬浮窗出错：" + e);
                            activity.openScreen(activity.qiehjrmsActivity);
                        }
                    }
                    else
                        activity.openScreen(activity.jianrbfqActivity);
                }
            }
            else
            {
                // Any scan path other than 0 skips the Android version check and runs the same
                // overlay logic as above.
                if (!AppUtil.getBoolPref("兼容模式", false))
                {
                    try
                    {
                        if (!Settings.canDrawOverlays(activity.permissionHelper.context))
                        {
                            activity.showToast("请开启 [显示在其它应用的上层] 来激活播放器");
                            activity.permissionHelper.openOverlaySettings();
                        }
                        else
                            activity.openScreen(activity.zhengzbfActivity);
                    }
                    catch (Exception e)
                    {
                        activity.showToast("悬浮窗出错：" + e);
                        activity.openScreen(activity.qiehjrmsActivity);
                    }
                }
                else
                    activity.openScreen(activity.jianrbfqActivity);
            }
        }
    }
}
