/*
 * On every time tick, writes the current time as HH:mm, for example 09:30, into ZhengdbsActivity's
 * clockLabel.
 */
package com.bridetia.wearmusic;

final class TimeUpdater implements TimeTickListener {
	
	private ZhengdbsActivity activity;
	TimeUpdater(ZhengdbsActivity activity) {this.activity = activity;}

	@Override
	public final void onTick() {
		activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
	}
}
