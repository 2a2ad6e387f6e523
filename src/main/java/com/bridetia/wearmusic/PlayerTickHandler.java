/*
 * Handles each action on the player activity by applying state left by other screens. This covers
 * a pending sleep-timer request set by TimerPanelShower, and a song choice flagged by 是否选歌 with
 * its index in 歌曲序号. It then validates the music path and finishes the activity when 重启窗口 is set.
 */
package com.bridetia.wearmusic;

final class PlayerTickHandler implements ActionListener
{
    private JianrbfqActivity activity;

    PlayerTickHandler(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onAction()
    {
        // The flag is cleared first, so the sleep setup runs once per request.
        if (activity.sleepPending)
        {
            activity.sleepPending = false;
            if (AppUtil.getIntPref("定时时长") != 0)
            {
                // For a 定时时长 of 30, the countdown starts at 30 minutes and 0 seconds and the sleep
                // timer interval is set to 1000. A stored 0 turns the sleep timer off instead.
                activity.minutes = AppUtil.getIntPref("定时时长");
                activity.seconds = 0;
                activity.sleepTimer.setEnabled(true);
                activity.sleepTimer.setInterval(1000);
                if (AppUtil.getIntPref("语言选择") == 1)
                    activity.showMessage("Timing is enabled");
                else
                    activity.showMessage("定时已启用");
            }
            else
            {
                activity.sleepTimer.setInterval(0);
                activity.sleepTimer.setEnabled(false);
            }
        }

        if (AppUtil.getBoolPref("是否选歌", false))
        {
            // Cleared before use, so the same selection is not replayed on the next action.
            AppUtil.savePrefBoolean("是否选歌", false);
            activity.currentIndex = AppUtil.getIntPref("歌曲序号");
            // 歌曲序号 is used as it stands, so it must be a valid index into playlist.
            activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), true);

            // Lyrics are loaded from a .lrc file next to the track
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.get(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.get(activity.currentIndex), ".", activity.playlist.get(activity.currentIndex).length() - 1)) + ".lrc"))
                activity.loadLyrics();
            else
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");

            MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.get(activity.currentIndex));
            activity.artistText.setText(metadata.artist);
            activity.titleText.setText(metadata.title);

            if (activity.titleText.getText().compareTo("") == 0)
                activity.titleText.setText(AppUtil.getFileName(activity.playlist.get(activity.currentIndex)));
            if (activity.artistText.getText().compareTo("") == 0)
                activity.artistText.setText("未知艺人");

            activity.updateMediaInfo();
            activity.loadAlbumArt();

            // Here the launcher file is written after the artist fallback and album art, unlike in
            // PlaybackCommandHandler. Only the title is written, so its content is the same.
            if (AppUtil.getBoolPref("多功能键", false))
            {
                AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
                AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
            }

            activity.playButton.setImage("ic_pause.png");
        }

        activity.validateMusicPath();
        if (AppUtil.getBoolPref("重启窗口", false))
            activity.finish();
    }
}
