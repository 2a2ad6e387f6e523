/*
 * On each time tick, rewrites clockLabel with the current 24-hour time, such as 14:05.
 */
package com.bridetia.wearmusic;

final class ClockUpdater implements TimeTickListener {
	private YunssActivity activity;
	ClockUpdater(YunssActivity activity) { this.activity = activity; }
	
	@Override
	public final void onTick() {
		activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
	}	
}
