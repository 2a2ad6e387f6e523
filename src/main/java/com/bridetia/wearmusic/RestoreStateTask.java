/*
 * On resume, if "重启窗口" is set, tells the user the playlist data changed and closes the list
 * screen. This code reads the flag but does not clear it.
 */
package com.bridetia.wearmusic;

final class RestoreStateTask implements ResumeListener {

	private JianjbflbActivity activity;

	RestoreStateTask(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void restoreState() {
        try {
            if (AppUtil.getBoolPref("重启窗口", false)) {
                activity.showMessage("播放列表数据有修改，请重新进入列表");
                activity.finish();
            }
        } catch (Exception e) {
            activity.showMessage("恢复出错：" + e);
        }
    }
}
