/*
 * On download completion, this shows a done toast, stops keeping the screen on, closes the
 * download screen and opens the player screen with the file name saved as 广播操路径.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 下载完成
final class Guangbcxz2DoneAction implements CompleteCallback {
    private Guangbcxz2Activity activity;

    Guangbcxz2DoneAction(Guangbcxz2Activity activity) { this.activity = activity; }

    @Override
    public void onComplete() {
        if (AppUtil.getIntPref("语言选择") == 1) { 
            activity.showToast("Done");
        } else {
            activity.showToast("下载完成");
        }
        Guangbcxz2Activity.instance.setKeepScreenOn(false);
        activity.finish();
        activity.openScreen(activity.playerActivity, AppUtil.getStringPref("广播操路径"));
    }
}
