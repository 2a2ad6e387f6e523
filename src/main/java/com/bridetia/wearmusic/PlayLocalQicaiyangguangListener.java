package com.bridetia.wearmusic;

final class PlayLocalQicaiyangguangListener implements LongClickListener {
    private GuangbcxzActivity guangbcxzActivity;

    PlayLocalQicaiyangguangListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    /**
     * Plays the downloaded copy by its full absolute path on songFilePage. A missing file is silently
     * ignored.
     */
    @Override
    public final void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/fit/qicaiyangguang.hmp3")) {
            this.guangbcxzActivity.openScreen(this.guangbcxzActivity.songFilePage, "/sdcard/Android/data/com.bridetia.wearmusic/fit/qicaiyangguang.hmp3");
        }

    }
}
