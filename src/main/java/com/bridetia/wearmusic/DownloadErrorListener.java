/*
 * Runs when the white-noise download reports an error string; it rewrites the download page's
 * icon, bar and label in place instead of closing the page.
 */
package com.bridetia.wearmusic;

/**
 * The white-noise download failed: drops the partial file, shows the error and lets the page be
 * left.
 */
final class DownloadErrorListener implements TextCallback {
    private Baizyxz2Activity activity;

    DownloadErrorListener(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onText(String errorMsg) {
        // Baizyxz2BackKeyListener finishes the page only while this flag is true.
        activity.loading = true;
        activity.downloadIcon.setImage("close_circle_512x512.png");
        AppUtil.deleteFile("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + AppUtil.getStringPref("白噪音路径"));
        Baizyxz2Activity.instance.setKeepScreenOn(false);
        activity.progressBar.setVisible(false);
        if (AppUtil.getIntPref("语言选择") == 1) {
            // English is chosen only when the language pref equals 1; the error text goes between
            // full-width brackets.
            activity.statusLabel.setText("Error（" + errorMsg + "）");
        } else {
            activity.statusLabel.setText("下载时出错（" + errorMsg + "）");
        }
    }
}
