/*
 * Sets the 展示付费警告弹窗 preference to false and then closes JihAPPActivity.
 */
package com.bridetia.wearmusic;

final class PaidWarningDismisser implements ClickListener
{
    private JihAPPActivity activity;

    PaidWarningDismisser(JihAPPActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        AppUtil.savePrefBoolean("展示付费警告弹窗", false);
        activity.finish();
    }
}
