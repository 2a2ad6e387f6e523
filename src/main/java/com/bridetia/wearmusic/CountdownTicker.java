/*
 * Counts down on each timer tick, showing the remaining count in the OK button label, and unlocks
 * the button once the count is spent.
 */
package com.bridetia.wearmusic;

final class CountdownTicker implements TimeTickListener
{
    private JihAPPActivity activity;

    CountdownTicker(JihAPPActivity a)
    {
        activity = a;
    }

    @Override
    public void onTick()
    {
        // With countdown at 3, three ticks show 2, 1 and 0. The fourth tick takes the else branch,
        // which zeroes the timer interval, restores the plain label and enables the button.
        if (activity.countdown != 0)
        {
            activity.countdown -= 1;
            if (AppUtil.getIntPref("语言选择")==1)
                activity.okButton.setText("OK（ " + activity.countdown + " )");
            else
                activity.okButton.setText("不再提示（ " + activity.countdown + " )");
        }
        else
        {
            activity.timer.setInterval(0);
            if (AppUtil.getIntPref("语言选择")==1)
                activity.okButton.setText("OK");
            else
                activity.okButton.setText("不再提示");
            activity.okButton.setEnabled(true);
        }
    }
}
