/*
 * When a song ends, picks the next one by the "播放顺序" preference: 0 advances with wrap-around, 1
 * picks a random index, and 2 keeps the same index. It then prepares that file, loads lyrics if a
 * .lrc sits beside it, and refreshes title, artist, launcher file, media info and album art, as
 * the skip buttons do. Unlike them, it leaves the play button image unchanged.
 */
package com.bridetia.wearmusic;

final class SongCompletionListener implements PlaybackEndListener {

    private JianrbfqActivity activity;

    SongCompletionListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackEnd() {
        activity.player.mediaPlayer.stop();

        // The preference is read again in each branch. For any value other than 0, 1 or 2, no new
        // source is prepared, but the metadata below is still refreshed for the current index.
        if (AppUtil.getIntPref("播放顺序") == 0) {
            activity.player.mediaPlayer.stop();
            // With 5 songs, index 4 wraps to 0 and any other index moves up by one.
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
        } else if (AppUtil.getIntPref("播放顺序") == 1) {
            activity.player.mediaPlayer.stop();
            // If the first draw equals the current index, the index is drawn once more and that
            // second result is used as it is, so the same song can still repeat.
            activity.randomIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
            if (activity.currentIndex != activity.randomIndex) {
                activity.currentIndex = activity.randomIndex;
            } else {
                activity.currentIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
            }

            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        } else if (AppUtil.getIntPref("播放顺序") == 2) {


            // Order 2 prepares the path at the unchanged currentIndex again, so the same song
            // plays once more.
            activity.player.setSourceAndPrepare(activity.playlist.getItem(activity.currentIndex), true);
            if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                activity.loadLyrics();
            } else {
                activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
            }
        }
        MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.getItem(activity.currentIndex));
        //加载歌手名和标题
        activity.artistText.setText(metadata.artist);
        activity.titleText.setText(metadata.title);
        // An empty title falls back to the file name before the launcher file is written, and an
        // empty artist becomes "未知艺人" before updateMediaInfo.
        if (activity.titleText.getText().compareTo("") == 0) {
            activity.titleText.setText(AppUtil.getFileName(activity.playlist.getItem(activity.currentIndex)));
        }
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
