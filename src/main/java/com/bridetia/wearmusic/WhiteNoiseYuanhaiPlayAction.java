/*
 * On a long press, opens songFileScreen with the full path of yuanhai.hmp3 if that file exists.
 * This pairs with WhiteNoiseYuanhaiFallbackAction's click.
 */
package com.bridetia.wearmusic;

// LongClickListener 的实现：远海白噪音文件存在时，带上其完整路径打开页面
final class WhiteNoiseYuanhaiPlayAction implements LongClickListener {

    private BaizyxzActivity activity;

    WhiteNoiseYuanhaiPlayAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
            activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3");
        }
    }

}
