package com.bridetia.wearmusic;

final class LyricsModeToggleListener implements ClickListener {
    private ZhengzbfActivity activity;

    LyricsModeToggleListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (!activity.lyricsMode) {
            activity.albumCoverView.setVisible(false);
            activity.controlsView.setVisible(false);
            activity.progressBar.setVisible(false);
            activity.lyricsView.setVisible(true);
            activity.lyricsButton.setTextColor("#FFEB1F1F");
            if (!AppUtil.getBoolPref("息屏歌词", false)) ZhengzbfActivity.instance.setKeepScreenOn(true);
            activity.lyricsMode = true;
            activity.lyricsView.refresh();
        } else {
            activity.albumCoverView.setVisible(true);
            activity.controlsView.setVisible(true);
            if (AppUtil.getBoolPref("进度条", false)) {
                activity.progressBar.setVisible(true);
            } else {
                activity.progressBar.setVisible(false);
            }
            activity.lyricsView.setVisible(false);
            activity.lyricsButton.setTextColor("#FFFFFF");
            ZhengzbfActivity.instance.setKeepScreenOn(false);
            activity.lyricsMode = false;
            activity.lyricsView.getLrcView().clearFocus();
        }
    }
}
