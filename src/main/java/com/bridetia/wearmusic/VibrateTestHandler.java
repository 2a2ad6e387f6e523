package com.bridetia.wearmusic;

final class VibrateTestHandler implements ClickListener {
	private ZhengdbsActivity activity;
	VibrateTestHandler(ZhengdbsActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		// A click vibrates once, as the hourly vibration does.
		activity.vibrationHelper.vibrate();
	}
}
