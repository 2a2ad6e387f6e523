/*
 * Refreshes BaizyxzActivity's download states, then sets "重启窗口" to false, the flag that
 * RestartCheckAction reads before it closes the playlist screen.
 */
package com.bridetia.wearmusic;

// ActionListener 的实现：刷新下载状态并清除“重启窗口”标记
final class RestartWindowAction implements ActionListener {

    private BaizyxzActivity activity;

    RestartWindowAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onAction() {
        activity.updateDownloadStates();
        AppUtil.savePrefBoolean("重启窗口", false);
    }
}
