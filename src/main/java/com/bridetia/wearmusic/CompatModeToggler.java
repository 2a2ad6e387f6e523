/*
 * Runs once after ScanResultHandler has stored a mode and armed the timer. It zeroes the timer
 * interval first so it does not fire again, then acts on selectedMode. Mode 1 turns 兼容模式 on and
 * 展示悬浮窗 off, and mode 2 turns 兼容模式 off. Each shows a toast in the language chosen by 语言选择 and
 * closes the activity.
 */
package com.bridetia.wearmusic;

final class CompatModeToggler implements TimeTickListener
{
    private JianrjddhkActivity activity;

    CompatModeToggler(JianrjddhkActivity a)
    {
        activity = a;
    }

    @Override
    public void onTick()
    {
        activity.timer.setInterval(0);
        // Any other mode value changes no preference and leaves the activity open.
        if (activity.selectedMode == 1)
        {
            AppUtil.savePrefBoolean("兼容模式", true);
            AppUtil.savePrefBoolean("展示悬浮窗", false);
            if (AppUtil.getIntPref("语言选择")==1)
                activity.showToast("Compatibility mode ON");
            else
                activity.showToast("兼容模式已开启");
            activity.finish();
        }
        else if (activity.selectedMode == 2)
        {
            AppUtil.savePrefBoolean("兼容模式", false);
            if (AppUtil.getIntPref("语言选择")==1)
                activity.showToast("Compatibility mode OFF");
            else
                activity.showToast("兼容模式已关闭");
            activity.finish();
        }
    }
}
