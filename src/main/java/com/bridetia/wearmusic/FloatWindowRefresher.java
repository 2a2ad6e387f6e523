/*
 * Refreshes the floating windows. The main one refreshes only when its preference is on and
 * windowVisible is set, then moves left by half the screen width. The sub-window always refreshes
 * and is pinned at zero.
 */
package com.bridetia.wearmusic;

// 窗口刷新逻辑
final class FloatWindowRefresher implements RefreshListener {
	private ZhengzbfActivity activity;
	FloatWindowRefresher(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onRefresh() {
		if (AppUtil.getBoolPref("展示悬浮窗", false) && activity.windowVisible) {
			activity.floatWindow.refresh();
			activity.floatWindow.setX(-AppUtil.getScreenWidth(ZhengzbfActivity.instance) / 2);
		}
		activity.floatWindowSub.refresh();
		activity.floatWindowSub.setX(0);
		activity.floatWindowSub.setY(0);
	}

}
