/*
 * On each tick, writes the current 24-hour time as "HH:mm", e.g. "09:05", into ChuanswjActivity's
 * clockView.
 */
package com.bridetia.wearmusic;

// TimeTickListener 的实现：刷新时间显示
final class ClockTickAction implements TimeTickListener {

    private ChuanswjActivity activity;

    ClockTickAction(ChuanswjActivity host) {
        this.activity = host;
    }

    @Override
    public void onTick() {
        activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
