package com.bridetia.wearmusic;

import android.view.KeyEvent;

/**
 * Leaving the white-noise download page: allowed once the download has failed, refused while it
 * runs.
 */
final class Baizyxz2BackKeyListener implements KeyBackListener {
    private Baizyxz2Activity activity;

    Baizyxz2BackKeyListener(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyBack(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.loading) {
                activity.finish();
            } else if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("Cannot return at the current stage");
            } else {
                activity.showToast("当前阶段不可返回");
            }
        }
    }
}
