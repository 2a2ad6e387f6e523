package com.bridetia.wearmusic;

final class ToggleLyricModeListener implements ClickListener {

    private JianrbfqActivity activity;

    ToggleLyricModeListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Entering lyric mode hides the controls and the progress bar and shows lyricView. The
        // screen is kept on unless "息屏歌词" is on.
        if (!activity.lyricMode) {
            activity.statsTimer.setInterval(0);
            activity.volumeButton.setVisible(false);
            activity.menuButton.setVisible(false);
            activity.progressBar.setVisible(false);
            activity.lyricView.setVisible(true);
            activity.lyricButton.setTextColor("#FFEB1F1F");
            //判断息屏歌词
            if (!AppUtil.getBoolPref("息屏歌词", false)) {
                JianrbfqActivity.instance.setKeepScreenOn(true);//保持亮屏
            }
            activity.lyricMode = true;
            activity.lyricView.refresh();
        } else {
            // On leaving, the 10000 interval is restored only when "强力进程保护" is on, and the
            // progress bar returns only when "进度条" is on.
            if (AppUtil.getBoolPref("强力进程保护", false)) {
                activity.statsTimer.setInterval(10000);
            }
            activity.volumeButton.setVisible(true);
            activity.menuButton.setVisible(true);

            if (AppUtil.getBoolPref("进度条", false)) activity.progressBar.setVisible(true);
            else activity.progressBar.setVisible(false);

            activity.lyricView.setVisible(false);
            activity.lyricButton.setTextColor("#FFFFFF");
            // Leaving always lets the screen turn off again, whether or not it was kept on at entry.
            JianrbfqActivity.instance.setKeepScreenOn(false);//取消保持亮屏
            activity.lyricMode = false;
            activity.lyricView.getLrcView().clearFocus();
        }
    }
}
