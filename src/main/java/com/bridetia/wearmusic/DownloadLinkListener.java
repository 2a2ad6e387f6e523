/*
 * On receiving a download link, sets the activity's status text for the chosen language, starts
 * downloading that link into the app's whitenoise folder and shows the progress bar.
 */
package com.bridetia.wearmusic;

final class DownloadLinkListener implements ResultListener {
    private Baizyxz2Activity activity;

    DownloadLinkListener(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String downloadLink) {
        // Preference value 1 picks the English label; any other value keeps the Chinese one.
        if (AppUtil.getIntPref("语言选择") == 1) {
            this.activity.statusLabel.setText("Loading(0%)");
        } else this.activity.statusLabel.setText("正在连接");
        // The destination file name is read from the stored path preference on each call.
        this.activity.downloadRequest
                .startDownload("https://api.tools.example/tools/lanzou/?down&url=" + downloadLink,
                        "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + AppUtil.getStringPref("白噪音路径"));
        this.activity.progressBar.setVisible(true);
    }
}
