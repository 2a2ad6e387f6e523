package com.bridetia.wearmusic;

/**
 * Shows how far the white-noise download is, in the label and on a determinate bar.
 */
final class Baizyxz2ProgressListener implements ProgressCallback {
    private Baizyxz2Activity activity;

    Baizyxz2ProgressListener(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.statusLabel.setText("Loading（" + AppUtil.toDisplayString(progress) + "%）");
        } else {
            activity.statusLabel.setText("正在下载（" + AppUtil.toDisplayString(progress) + "%）");
        }
        activity.progressBar.setIndeterminate(false);
        activity.progressBar.setProgress(progress);
    }
}
