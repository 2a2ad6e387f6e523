/*
 * When run while 重启窗口 is true, this shows a Chinese toast and closes the playlist screen; the
 * delete, rename, copy and select handlers set that flag.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 检查刷新
final class GedxzqRefreshCheck implements ActionListener {
    private GedxzqActivity activity;

    GedxzqRefreshCheck(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onAction() {
        if (AppUtil.getBoolPref("重启窗口", false)) {
            activity.showToast("歌单数据变更，请重新进入歌单");
            activity.finish();
        }
    }
}
