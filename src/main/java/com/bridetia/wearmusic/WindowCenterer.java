/*
 * On each layout, moves the main floating window left by half the screen width; a width of 320
 * gives x = -160.
 */
package com.bridetia.wearmusic;

// 悬浮窗横向偏移半个屏幕宽度
final class WindowCenterer implements LayoutCallback {
	private ZhengzbfActivity activity;
	WindowCenterer(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onLayout() {
		activity.floatWindow.setX(-AppUtil.getScreenWidth(ZhengzbfActivity.instance) / 2);
	}

}
