/*
 * Refreshes GuangbcxzActivity's download status, then stores false under the "重启窗口" pref.
 */
package com.bridetia.wearmusic;

final class RestartWindowListener implements ActionListener {
    private GuangbcxzActivity guangbcxzActivity;

    RestartWindowListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    @Override
    public final void onAction() {
        this.guangbcxzActivity.refreshDownloadStatus();
        // Writing false here means the flag is off after each run of this action.
        AppUtil.savePrefBoolean("重启窗口", false);
    }
}
