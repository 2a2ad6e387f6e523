package com.bridetia.wearmusic;

final class PlayFangfeilixiangListener implements ClickListener {
    private GuangbcxzActivity guangbcxzActivity;

    PlayFangfeilixiangListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    /**
     * With a downloaded copy, plays it by bare file name on playerPage. Without one, stores the file
     * name before playing the remote source on downloadPage.
     */
    @Override
    public final void onClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/fangfeilixiang.hmp3")) {
            this.guangbcxzActivity.openScreen(this.guangbcxzActivity.playerPage, "fangfeilixiang.hmp3");
        } else {
            AppUtil.savePrefString("广播操路径", "fangfeilixiang.hmp3");
            this.guangbcxzActivity.openScreen(this.guangbcxzActivity.downloadPage, "https://share.example/isYOxwv6k8h");
        }

    }
}
