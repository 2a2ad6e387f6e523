/*
 * Finishes the activity. On the first use only, it opens the tip screen, because the flag defaults
 * to true and is cleared here.
 */
package com.bridetia.wearmusic;

// 退出按钮：首次退出时显示后台提示
final class ExitPromptClickHandler implements ClickListener {
	private ZhengzbfActivity activity;
	ExitPromptClickHandler(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onClick() {
		if (AppUtil.getBoolPref("后台提示1.1", true)) {
			AppUtil.savePrefBoolean("后台提示1.1", false);
			activity.openScreen(activity.tipScreen);
		}
		activity.finish();
	}

}
