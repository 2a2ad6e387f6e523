/*
 * Click handler that opens the screen held in the tools activity's timerActivity field.
 */
package com.bridetia.wearmusic;

final class TimerOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    TimerOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.timerActivity);
    }
}
