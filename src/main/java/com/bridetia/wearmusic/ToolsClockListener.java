/*
 * On each timer tick, writes the current time in the HH:mm pattern, such as 13:05, into the tools
 * screen's clockLabel.
 */
package com.bridetia.wearmusic;

final class ToolsClockListener implements TimeTickListener {
    private XiaogjzyActivity activity;

    ToolsClockListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
