/*
 * If huoche.hmp3 exists in the whitenoise folder, a long press opens songFileScreen with that full
 * path. A missing file makes the press do nothing.
 */
package com.bridetia.wearmusic;

// LongClickListener 的实现：火车白噪音文件存在时，带上其完整路径打开页面
final class WhiteNoiseHuochePlayAction implements LongClickListener {

    private BaizyxzActivity activity;

    WhiteNoiseHuochePlayAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3")) {
            activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3");
        }
    }

}
