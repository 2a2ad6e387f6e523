/*
 * Progress callback that shows the percentage both in progressLabel and on the bar, and switches
 * the bar from indeterminate to determinate.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 下载进度
final class Guangbcxz2ProgressListener implements ProgressCallback {
    private Guangbcxz2Activity activity;

    Guangbcxz2ProgressListener(Guangbcxz2Activity activity) { this.activity = activity; }

    @Override
    public void onProgress(int progress) {
        if (AppUtil.getIntPref("语言选择") == 1) { 
            // progress is shown as given, so 42 produces Loading（42%） in English mode.
            activity.progressLabel.setText("Loading（" + AppUtil.toDisplayString(progress) + "%）");
        } else {
            activity.progressLabel.setText("正在下载（" + AppUtil.toDisplayString(progress) + "%）");
        }
        activity.progressBar.setIndeterminate(false);
        activity.progressBar.setProgress(progress);
    }
}
