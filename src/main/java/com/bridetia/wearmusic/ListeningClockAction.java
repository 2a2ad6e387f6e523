/*
 * Tick handler that sets ErjaqActivity's clockView to the current "HH:mm" time, e.g. "21:30". Any
 * exception goes to the caller.
 */
package com.bridetia.wearmusic;

// TimeTickListener 的实现：耳机安全页时钟更新
final class ListeningClockAction implements TimeTickListener {

    private ErjaqActivity activity;

    ListeningClockAction(ErjaqActivity host) {
        this.activity = host;
    }

    @Override
    public void onTick() {
        activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
    }

}
