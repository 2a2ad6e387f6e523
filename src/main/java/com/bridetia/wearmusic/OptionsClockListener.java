/*
 * Writes the current time as HH:mm into GuanyckActivity's clockText on each tick, refreshing its
 * displayed clock.
 */
package com.bridetia.wearmusic;

final class OptionsClockListener implements TimeTickListener {
    private GuanyckActivity guanyckActivity;

    OptionsClockListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    @Override
    public final void onTick() {
        this.guanyckActivity.clockText.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
