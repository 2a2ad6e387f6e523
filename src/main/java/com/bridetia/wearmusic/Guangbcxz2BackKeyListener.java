/*
 * Back-key handler for the download screen that leaves only when loading is true and otherwise
 * shows a toast saying that going back is not allowed yet.
 */
package com.bridetia.wearmusic;

import android.view.KeyEvent;

// 内部辅助类: 返回键处理
final class Guangbcxz2BackKeyListener implements KeyBackListener {
    private Guangbcxz2Activity activity;

    Guangbcxz2BackKeyListener(Guangbcxz2Activity activity) { this.activity = activity; }

    @Override
    public void onKeyBack(int keyCode) {
        // Only the back key is handled, and all other codes are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Guangbcxz2ErrorListener sets loading to true, so after a download error the back key
            // closes the screen.
            if (activity.loading) {
                activity.finish();
            } else {
                if (AppUtil.getIntPref("语言选择") == 1) {
                    activity.showToast("Cannot return at the current stage");
                } else {
                    activity.showToast("当前阶段不可返回");
                }
            }
        }
    }
}
