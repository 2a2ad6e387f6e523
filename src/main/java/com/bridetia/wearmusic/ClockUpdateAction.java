/*
 * Tick handler that writes the current "HH:mm" time into BoflbActivity's clockView, and unlike the
 * other clock actions it swallows any exception thrown while doing so.
 */
package com.bridetia.wearmusic;

// TimeTickListener 的实现：时钟更新 - 刷新时间显示
final class ClockUpdateAction implements TimeTickListener {

    private BoflbActivity activity;

    ClockUpdateAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onTick() {
        try {
            activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
        } catch (Exception e) {
        }
    }
}
