/*
 * Steps back to another song on click. With "切歌随机" on and play order 1, it picks a random index;
 * otherwise it takes the previous index and wraps around. It then prepares the file, loads lyrics
 * if a .lrc sits beside it, sets the pause icon, and fills title and artist from metadata with
 * fallbacks, before updating media info and album art.
 */
package com.bridetia.wearmusic;

final class PreviousSongClickListener implements ClickListener {

    private JianrbfqActivity activity;

    PreviousSongClickListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.player.mediaPlayer.stop();
        if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1) {
            activity.player.mediaPlayer.stop();
                // The random index is drawn from 0 to size-1. Unlike NextSongClickListener's
                // random branch, this one loads lyrics through loadLyrics.
                activity.currentIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            // The lyric path is the song path up to its last "." plus ".lrc".
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else {
            activity.player.mediaPlayer.stop();
            // From index 0 the index wraps to the last song, size-1. With 5 songs, 0 goes to 4.
            if (activity.currentIndex == 0) {
                activity.currentIndex = activity.playlist.size() - 1;
            } else {
                activity.currentIndex = activity.currentIndex - 1;
            }

            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        }
        activity.playButton.setImage("ic_pause.png");

        MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.getItem(activity.currentIndex));
        //加载歌手名和标题
        activity.artistText.setText(metadata.artist);
        activity.titleText.setText(metadata.title);
        // An empty title falls back to the file name before it is written to the launcher file,
        // and an empty artist becomes "未知艺人" before updateMediaInfo.
        if (activity.titleText.getText().compareTo("") == 0) {
            activity.titleText.setText(AppUtil.getFileName(activity.playlist.getItem(activity.currentIndex)));
        }
        // With "多功能键" on, the final title is written to the fixed launcher file, and its folder is
        // created first.
        if (AppUtil.getBoolPref("多功能键", false)) {
            AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
            AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
        }
        if (activity.artistText.getText().compareTo("") == 0) {
            activity.artistText.setText("未知艺人");
        }

        activity.updateMediaInfo();
        activity.loadAlbumArt();
    }
}
