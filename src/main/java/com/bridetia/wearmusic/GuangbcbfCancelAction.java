/*
 * Callback that stops playback: it releases the shared player, cancels every notification
 * including the ongoing one, sets both timers' intervals to 0 and disables playbackTimer.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 停止播放
final class GuangbcbfCancelAction implements Callback {
    private GuangbcbfActivity activity;

    GuangbcbfCancelAction(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onCallback() {
        AppUtil.releasePlayer();
        activity.notificationHelper.notificationManager.cancelAll();
        activity.tickTimer.setInterval(0);
        activity.playbackTimer.setInterval(0);
        activity.playbackTimer.setEnabled(false);
    }
}
