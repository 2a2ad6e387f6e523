/*
 * Runs when the playlist load finishes: it swaps the loading spinner for the player column and
 * restores a track. The index that PlayerShutdownHandler saved in 上次播放曲目 is reused when it is
 * still inside the list; otherwise the first track is used. Either way the file is prepared with
 * the flag false, and lyrics, labels, launcher file, media info and album art are refreshed. An
 * empty playlist instead closes the activity and opens wuyytsActivity.
 */
package com.bridetia.wearmusic;

final class PlaybackResumer implements LoadTask
{
    private JianrbfqActivity activity;

    PlaybackResumer(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onLoaded()
    {
        activity.playerColumn.setVisible(true);
        activity.loadingSpinner.setVisible(false);

        if (!activity.playlist.isEmpty())
        {
            // With 5 tracks, a saved index of 3 is reused. A saved 5 or 7 falls back to 0, because
            // the size must exceed the index.
            if (activity.playlist.size() > AppUtil.getIntPref("上次播放曲目"))
            {
                activity.currentIndex = AppUtil.getIntPref("上次播放曲目");
                activity.player.mediaPlayer.stop();
                activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), false);
                // Unlike the track-change paths, lyrics load here without first checking that a
                // .lrc file exists.
                activity.loadLyrics();
            }
            else
            {
                activity.currentIndex = 0;
                activity.player.mediaPlayer.stop();
                activity.player.setSourceAndPrepare(activity.playlist.get(activity.currentIndex), false);
                activity.loadLyrics();
            }

            MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.get(activity.currentIndex));
            activity.artistText.setText(metadata.artist);
            activity.titleText.setText(metadata.title);

            if (activity.titleText.getText().compareTo("") == 0)
                activity.titleText.setText(AppUtil.getFileName(activity.playlist.get(activity.currentIndex)));
            // When "多功能键" is on, the title text is written to a file under
            // /sdcard/BrideTia/launcher/.
            if (AppUtil.getBoolPref("多功能键", false))
            {
                AppUtil.createDirectory("/sdcard/BrideTia/launcher/");
                AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleText.getText());
            }
            if (activity.artistText.getText().compareTo("") == 0)
                activity.artistText.setText("未知艺人");

            activity.updateMediaInfo();
            activity.loadAlbumArt();
        }
        else
        {
            activity.finish();
            activity.openScreen(activity.wuyytsActivity);
        }
    }
}
