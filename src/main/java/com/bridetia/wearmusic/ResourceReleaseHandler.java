package com.bridetia.wearmusic;

final class ResourceReleaseHandler implements ClickListener {
	private ZhengdbsActivity activity;
	ResourceReleaseHandler(ZhengdbsActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		// A click only calls update on footerView; nothing else changes here.
		activity.vibrationHelper.vibrate();
	}
}
