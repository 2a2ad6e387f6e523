/*
 * Skips to another song on click. With "切歌随机" on and play order 1, it picks a random index;
 * otherwise it takes the next index and wraps around. It then prepares that file, loads lyrics
 * from a .lrc file beside it, sets the pause icon, and fills title and artist from the file's
 * metadata with fallbacks. Finally it updates media info and album art.
 */
package com.bridetia.wearmusic;

final class NextSongClickListener implements ClickListener {

    private JianrbfqActivity activity;

    NextSongClickListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1) {
            activity.player.mediaPlayer.stop();
            // The random index is drawn from 0 to size-1 of the playlist.
            activity.currentIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            // The lyric path is the song path up to its last "." plus ".lrc", so
            // /sdcard/Music/a.mp3 is checked as /sdcard/Music/a.lrc.
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                // In this random branch the .lrc text is loaded directly, with a 00:00 credit line
                // put in front. The sequential branch calls loadLyrics instead.
                activity.lyricView.loadLyric("[00:00.00]歌词滚动由抬腕听歌驱动\n" + AppUtil.readFileOrEmpty(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc"));
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else {
            activity.player.mediaPlayer.stop();
            // From the last index, size-1, the index wraps to 0. With 5 songs, index 4 goes to 0.
            if (activity.currentIndex == activity.playlist.size() - 1) {
                activity.currentIndex = 0;
            } else {
                activity.currentIndex = activity.currentIndex + 1;
            }

            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        }
        // A new source is prepared in both branches, so the button always shows pause afterwards.
        activity.playButton.setImage("ic_pause.png");

        MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.getItem(activity.currentIndex));
        //加载歌手名和标题
        activity.artistText.setText(metadata.artist);
        activity.titleText.setText(metadata.title);
        // An empty metadata title falls back to the file name. This happens before the launcher
        // file is written, so that file receives the final title.
        if (activity.titleText.getText().compareTo("") == 0) {
            activity.titleText.setText(AppUtil.getFileName(activity.playlist.getItem(activity.currentIndex)));
        }
        if (AppUtil.getBoolPref("多功能键", false)) {
            // With "多功能键" on, the title is written to a fixed file under
            // /sdcard/BrideTia/launcher, and the folder is created first.
            AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
            AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
        }
        // An empty artist becomes "未知艺人". This runs before updateMediaInfo, so the media info sees
        // the fallback.
        if (activity.artistText.getText().compareTo("") == 0) {
            activity.artistText.setText("未知艺人");
        }

        activity.updateMediaInfo();
        activity.loadAlbumArt();
    }
}
