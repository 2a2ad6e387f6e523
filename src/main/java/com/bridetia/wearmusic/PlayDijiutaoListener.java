package com.bridetia.wearmusic;

final class PlayDijiutaoListener implements ClickListener {
    private GuangbcxzActivity guangbcxzActivity;

    PlayDijiutaoListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    /**
     * With a downloaded copy, plays it by bare file name on playerPage. Without one, stores the file
     * name, then plays the remote source on downloadPage.
     */
    @Override
    public final void onClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/dijiutao.hmp3")) {
            this.guangbcxzActivity.openScreen(this.guangbcxzActivity.playerPage, "dijiutao.hmp3");
        } else {
            AppUtil.savePrefString("广播操路径", "dijiutao.hmp3");
            this.guangbcxzActivity.openScreen(this.guangbcxzActivity.downloadPage, "https://share.example/i12NPwv6kcb");
        }

    }
}
