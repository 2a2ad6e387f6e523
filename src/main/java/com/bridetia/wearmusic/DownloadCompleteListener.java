package com.bridetia.wearmusic;

/**
 * The white-noise download is saved: says so, lets the screen sleep again, closes the download
 * page and plays the sound.
 */
final class DownloadCompleteListener implements CompleteCallback {
    private Baizyxz2Activity activity;

    DownloadCompleteListener(Baizyxz2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.showToast("Done");
        } else {
            activity.showToast("下载完成");
        }
        Baizyxz2Activity.instance.setKeepScreenOn(false);
        activity.finish();
        activity.openScreen(activity.playerScreen, AppUtil.getStringPref("白噪音路径"));
    }
}
