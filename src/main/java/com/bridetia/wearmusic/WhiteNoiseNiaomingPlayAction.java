/*
 * A long press opens songFileScreen with the full path of niaoming.hmp3 in the whitenoise folder.
 * If the file is not there, nothing happens.
 */
package com.bridetia.wearmusic;

// LongClickListener 的实现：鸟鸣白噪音文件存在时，带上其完整路径打开页面
final class WhiteNoiseNiaomingPlayAction implements LongClickListener {

    private BaizyxzActivity activity;

    WhiteNoiseNiaomingPlayAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3")) {
            activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3");
        }
    }

}
