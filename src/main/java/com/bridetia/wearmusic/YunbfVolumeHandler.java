package com.bridetia.wearmusic;

/**
 * A click opens the volume page.
 */
final class YunbfVolumeHandler implements ClickListener {
	private YunbfActivity activity;
	YunbfVolumeHandler(YunbfActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.openScreen(activity.volumePage);
	}
}
