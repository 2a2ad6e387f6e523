/*
 * Tick handler that sets DingsbfActivity's clockView to the current time formatted as "HH:mm", for
 * example "07:45".
 */
package com.bridetia.wearmusic;

// TimeTickListener 的实现：睡眠定时页刷新时间显示
final class SleepTimerClockAction implements TimeTickListener {

    private DingsbfActivity activity;

    SleepTimerClockAction(DingsbfActivity host) {
        this.activity = host;
    }

    @Override
    public void onTick() {
        activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
