package com.bridetia.wearmusic;

final class PlayYancaoListener implements ClickListener {
    private GuangbcxzActivity who;

    PlayYancaoListener(GuangbcxzActivity guangbcxzActivity) {
        this.who = guangbcxzActivity;
    }

    /**
     * If downloaded, plays it by bare file name on playerPage. Otherwise stores the name, then plays
     * the remote source on downloadPage.
     */
    @Override
    public final void onClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/yancao.hmp3")) {
            this.who.openScreen(this.who.playerPage, "yancao.hmp3");
        } else {
            AppUtil.savePrefString("广播操路径", "yancao.hmp3");
            this.who.openScreen(this.who.downloadPage, "https://share.example/i2G6Wwv6k5e");
        }

    }
}
