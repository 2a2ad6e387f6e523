/*
 * On each action, when the 圆形 preference is set, applies a padding of 25 to the JihAPPActivity
 * content layout, as StartupTaskRunner does for the main layout.
 */
package com.bridetia.wearmusic;

final class RoundCornerTicker implements ActionListener
{
    private JihAPPActivity activity;

    RoundCornerTicker(JihAPPActivity a)
    {
        activity = a;
    }

    @Override
    public void onAction()
    {
        if (AppUtil.getBoolPref("圆形", false))
            activity.contentLayout.setPadding(25);
    }
}
