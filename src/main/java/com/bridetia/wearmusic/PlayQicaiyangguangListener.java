package com.bridetia.wearmusic;

final class PlayQicaiyangguangListener implements ClickListener {
    private GuangbcxzActivity who;

    PlayQicaiyangguangListener(GuangbcxzActivity guangbcxzActivity) {
        this.who = guangbcxzActivity;
    }

    /**
     * If downloaded, plays it by bare file name on playerPage. Otherwise stores the file name first,
     * then plays the remote source on downloadPage.
     */
    @Override
    public final void onClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/qicaiyangguang.hmp3")) {
            this.who.openScreen(this.who.playerPage, "qicaiyangguang.hmp3");
        } else {
            AppUtil.savePrefString("广播操路径", "qicaiyangguang.hmp3");
            this.who.openScreen(this.who.downloadPage, "https://share.example/iapGPwv6kaj");
        }

    }
}
