/*
 * Download error callback that deletes the partial file, stops keeping the screen on, hides the
 * bar, shows the error text and sets loading so the back key can exit.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 下载错误
final class Guangbcxz2ErrorListener implements TextCallback {
    private Guangbcxz2Activity activity;

    Guangbcxz2ErrorListener(Guangbcxz2Activity activity) { this.activity = activity; }

    @Override
    public void onText(String errorMsg) {
        activity.loading = true;
        activity.downloadIcon.setImage("close_circle_512x512.png");
        // This path is the same download target that Guangbcxz2DownloadStarter builds, so the
        // incomplete file is removed.
        AppUtil.deleteFile("/sdcard/Android/data/com.bridetia.wearmusic/fit/" + AppUtil.getStringPref("广播操路径"));
        Guangbcxz2Activity.instance.setKeepScreenOn(false);
        activity.progressBar.setVisible(false);

        if (AppUtil.getIntPref("语言选择") == 1) { 
            activity.progressLabel.setText("Error（"+ errorMsg + "）");
        } else {
            activity.progressLabel.setText("下载时出错（"+ errorMsg + "）");
        }
        
    }
}
