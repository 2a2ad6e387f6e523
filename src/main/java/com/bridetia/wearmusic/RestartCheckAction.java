/*
 * If the "重启窗口" preference is true, shows a toast asking the user to reopen the list and closes
 * BoflbActivity. If it is false or unset, since the default is false, nothing happens.
 */
package com.bridetia.wearmusic;

// ActionListener 的实现：重启检查 - 如有修改则提示重新进入列表并关闭
final class RestartCheckAction implements ActionListener {

    private BoflbActivity activity;

    RestartCheckAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onAction() {
        try {
            if (AppUtil.getBoolPref("重启窗口", false)) {
                activity.showToast("播放列表数据有修改，请重新进入列表");
                activity.finish();
            }
        } catch (Exception e) {
        }
    }
}
