/*
 * Writes the current time as HH:mm into JiancgxActivity's timeText on each tick, refreshing its
 * displayed clock.
 */
package com.bridetia.wearmusic;

final class UpdateClockListener implements TimeTickListener {
    private JiancgxActivity jiancgxActivity;
    UpdateClockListener(JiancgxActivity jiancgxActivity) {
        this.jiancgxActivity = jiancgxActivity;
    }

    @Override
    public final void onTick() {
        this.jiancgxActivity.timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
