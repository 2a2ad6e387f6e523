/*
 * Result listener that starts downloading urlStr through a fixed link prefix into the fit folder,
 * under the name saved as 广播操路径, and shows an indeterminate bar.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 开始下载
final class Guangbcxz2DownloadStarter implements ResultListener {
    private Guangbcxz2Activity activity;

    Guangbcxz2DownloadStarter(Guangbcxz2Activity activity) { this.activity = activity; }

    @Override
    public void onResult(String urlStr) {
        if (AppUtil.getIntPref("语言选择") == 1) { 
            activity.progressLabel.setText("Loading(0%)");
        } else {
            activity.progressLabel.setText("正在连接");
        }

        activity.downloadRequest.download("https://api.pingping6.com/tools/lanzou/?down&url=" + urlStr, "/sdcard/Android/data/com.bridetia.wearmusic/fit/" + AppUtil.getStringPref("广播操路径"));
        // The bar stays indeterminate until Guangbcxz2ProgressListener makes it determinate on the
        // first progress report.
        activity.progressBar.setIndeterminate(true);
    }
}
