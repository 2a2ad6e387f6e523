/*
 * Timer tick that writes the current time as 24-hour hours and minutes, such as 09:05, into
 * clockLabel.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 时钟跳动
final class GuangbcbfClockTick implements TimeTickListener {
    private GuangbcbfActivity activity;

    GuangbcbfClockTick(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onTick() {
        activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
