/*
 * On each timer tick, writes the current time in the HH:mm pattern, such as 07:15, into
 * YinysxActivity's clockView.
 */
package com.bridetia.wearmusic;

final class InfoClockListener implements TimeTickListener {
    private YinysxActivity activity;

    InfoClockListener(YinysxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
