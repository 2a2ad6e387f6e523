/*
 * Click handler that calls finish on YunbfActivity, ending that screen.
 */
package com.bridetia.wearmusic;

/**
 * 关闭播放Activity
 */
final class YunbfCloseHandler implements ClickListener {
	private YunbfActivity activity;
	YunbfCloseHandler(YunbfActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		 activity.finish();
	}
	
}
