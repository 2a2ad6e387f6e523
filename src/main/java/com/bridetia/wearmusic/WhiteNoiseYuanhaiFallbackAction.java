/*
 * Opens playerScreen if yuanhai.hmp3 is already present, otherwise starts its download. The check
 * uses the full path, but playerScreen gets only the file name.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：远海白噪音已存在时用文件名打开页面，否则记下文件名并打开下载页
final class WhiteNoiseYuanhaiFallbackAction implements ClickListener {

    private BaizyxzActivity activity;

    WhiteNoiseYuanhaiFallbackAction(BaizyxzActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
            activity.openScreen(activity.playerScreen, "yuanhai.hmp3");
        } else {
            // The name is saved first, so "白噪音路径" already holds it when downloadScreen opens.
            AppUtil.savePrefString("白噪音路径", "yuanhai.hmp3");
            activity.openScreen(activity.downloadScreen, "https://files.example/whitenoise/yuanhai");
        }
    }

}
