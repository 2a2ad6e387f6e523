/*
 * Maps integer commands to player actions on JianrbfqActivity. Command 1 plays, 2 and 6 pause, and
 * 3 and 4 move to the next or previous track. Commands 5, 7 and 8 show status messages, and 7 also
 * pauses. A track change stops the media player, picks a new currentIndex, prepares that file and
 * loads lyrics or a placeholder line. It then refreshes the title, artist, launcher file, media
 * info and album art. Command values outside 1 to 8 do nothing.
 */
package com.bridetia.wearmusic;

final class PlaybackCommandHandler implements ItemSelectListener
{
    private JianrbfqActivity activity;

    PlaybackCommandHandler(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onCommand(int cmd)
    {
        switch (cmd)
        {
            // Starting playback switches the button to the pause image, and pausing in cases 2, 6
            // and 7 switches it back to the play image.
            case 1:
                activity.playButton.setImage("ic_pause.png");
                activity.player.mediaPlayer.start();
                break;
            case 2:
                activity.playButton.setImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            case 3:
                // A random pick needs both 切歌随机 true and 播放顺序 equal to 1. Any other combination
                // steps through the list in order.
                if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1)
                {
                    activity.player.mediaPlayer.stop();
                    // The random index is drawn between 0 and size minus 1, the valid index range
                    // of the playlist.
                    activity.currentIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
                    activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), true);
                    // The lyric file is looked for next to the track: the path is cut before its
                    // last dot and .lrc is appended. So /sdcard/Music/a.mp3 is checked as
                    // /sdcard/Music/a.lrc, and without that file a placeholder lyric at 00:00.00
                    // is shown.
                    if (AppUtil.fileExists(StringUtils.left(activity.playlist.get(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.get(activity.currentIndex), ".", activity.playlist.get(activity.currentIndex).length() - 1)) + ".lrc"))
                        activity.loadLyrics();
                    else
                        activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
                }
                else
                {
                    activity.player.mediaPlayer.stop();
                    // Next wraps around: with 5 tracks, index 4 goes to 0, and any other index
                    // goes up by one.
                    if (activity.currentIndex == activity.playlist.size() - 1)
                        activity.currentIndex = 0;
                    else
                        activity.currentIndex += 1;
                    activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), true);
                    if (AppUtil.fileExists(StringUtils.left(activity.playlist.get(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.get(activity.currentIndex), ".", activity.playlist.get(activity.currentIndex).length() - 1)) + ".lrc"))
                        activity.loadLyrics();
                    else
                        activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
                }
                // Reached after either branch, so the icon shows pause for every next-track
                // command.
                activity.playButton.setImage("ic_pause.png");

                // Metadata is read from the new file. An empty title falls back to the file name
                // before the title is written to the launcher file, so that file gets the file
                // name when the track has no title.
                MusicMetadata metadata1 = new MusicMetadata(activity, activity.playlist.get(activity.currentIndex));
                activity.artistText.setText(metadata1.artist);
                activity.titleText.setText(metadata1.title);

                if (activity.titleText.getText().compareTo("") == 0)
                    activity.titleText.setText(AppUtil.getFileName(activity.playlist.get(activity.currentIndex)));
                if (AppUtil.getBoolPref("多功能键", false))
                {
                    AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
                    AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
                }
                // The artist fallback runs after the launcher write, and only the title is ever
                // written there.
                if (activity.artistText.getText().compareTo("") == 0)
                    activity.artistText.setText("未知艺人");

                activity.updateMediaInfo();
                activity.loadAlbumArt();
                break;
            // Mirrors case 3 but steps backwards. The player is also stopped once before the
            // branch, so it is stopped twice here.
            case 4:
                activity.player.mediaPlayer.stop();
                if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1)
                {
                    activity.player.mediaPlayer.stop();
                    activity.currentIndex = AppUtil.randomInt(0, activity.playlist.size() - 1);
                    activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), true);
                    if (AppUtil.fileExists(StringUtils.left(activity.playlist.get(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.get(activity.currentIndex), ".", activity.playlist.get(activity.currentIndex).length() - 1)) + ".lrc"))
                        activity.loadLyrics();
                    else
                        activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
                }
                else
                {
                    activity.player.mediaPlayer.stop();
                    // Previous wraps the other way: with 5 tracks, index 0 goes to 4, and any
                    // other index goes down by one.
                    if (activity.currentIndex == 0)
                        activity.currentIndex = activity.playlist.size() - 1;
                    else
                        activity.currentIndex -= 1;
                    activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), true);
                    if (AppUtil.fileExists(StringUtils.left(activity.playlist.get(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.get(activity.currentIndex), ".", activity.playlist.get(activity.currentIndex).length() - 1)) + ".lrc"))
                        activity.loadLyrics();
                    else
                        activity.lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
                }
                activity.playButton.setImage("ic_pause.png");

                MusicMetadata metadata2 = new MusicMetadata(activity, activity.playlist.get(activity.currentIndex));
                activity.artistText.setText(metadata2.artist);
                activity.titleText.setText(metadata2.title);

                if (activity.titleText.getText().compareTo("") == 0)
                    activity.titleText.setText(AppUtil.getFileName(activity.playlist.get(activity.currentIndex)));
                if (AppUtil.getBoolPref("多功能键", false))
                {
                    AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
                    AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
                }
                if (activity.artistText.getText().compareTo("") == 0)
                    activity.artistText.setText("未知艺人");

                activity.updateMediaInfo();
                activity.loadAlbumArt();
                break;
            case 5:
                activity.showMessage("蓝牙已连接");
                break;
            // Case 6 does exactly what case 2 does.
            case 6:
                activity.playButton.setImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            // Case 7 pauses as well as showing its message, so playback does not continue after
            // that event.
            case 7:
                activity.showMessage("蓝牙已断开");
                activity.playButton.setImage("ic_play.png");
                activity.player.mediaPlayer.pause();
                break;
            case 8:
                activity.showMessage("蓝牙已开启");
                break;
        }
    }
}
