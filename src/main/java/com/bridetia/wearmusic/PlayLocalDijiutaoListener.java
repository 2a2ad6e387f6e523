package com.bridetia.wearmusic;

final class PlayLocalDijiutaoListener implements LongClickListener {
    private GuangbcxzActivity who;

    PlayLocalDijiutaoListener(GuangbcxzActivity guangbcxzActivity) {
        this.who = guangbcxzActivity;
    }

    /**
     * Plays the downloaded file by its absolute path on songFilePage. A missing file does nothing.
     */
    @Override
    public final void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/dijiutao.hmp3")) {
            this.who.openScreen(this.who.songFilePage, "/sdcard/Android/data/com.bridetia.wearmusic/fit/dijiutao.hmp3");
        }

    }
}
