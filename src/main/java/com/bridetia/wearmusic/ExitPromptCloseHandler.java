/*
 * Closes the activity the same way. The tip screen opens once, while the stored flag is still at
 * its true default.
 */
package com.bridetia.wearmusic;

// 界面关闭按钮
final class ExitPromptCloseHandler implements ClickListener {
	private ZhengzbfActivity activity;
	ExitPromptCloseHandler(ZhengzbfActivity act) {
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
