/*
 * Restores the main column and hides the panel layer. It also sets sleepPending so
 * PlayerTickHandler applies 定时时长 on its next action, then opens dingsbfActivity.
 */
package com.bridetia.wearmusic;

final class TimerPanelShower implements ClickListener
{
    private JianrbfqActivity activity;

    TimerPanelShower(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onClick()
    {
        activity.mainColumn.setVisible(true);
        activity.panelLayer.setVisible(false);
        activity.sleepPending = true;
        activity.openScreen(activity.dingsbfActivity);
    }
}
