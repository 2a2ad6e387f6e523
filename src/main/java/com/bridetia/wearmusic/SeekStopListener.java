/*
 * Ends a drag. It clears the seeking flag, seeks the player to the bar's position, and restores
 * title and artist from the song's metadata, replacing the preview text SeekChangeListener wrote.
 */
package com.bridetia.wearmusic;

final class SeekStopListener implements SeekStopCallback {

    private JianrbfqActivity activity;

    SeekStopListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeekStopped() {
        // Clearing the flag first lets progress ticks update the bar again from the position just
        // set.
        activity.seeking = false;
        activity.player.seekTo(activity.progressBar.getSeekBar().getProgress());
        MusicMetadata metadata = new MusicMetadata(activity, activity.playlist.getItem(activity.currentIndex));
        //加载歌手名和标题
        activity.artistText.setText(metadata.artist);
        activity.titleText.setText(metadata.title);
        if (activity.titleText.getText().compareTo("") == 0) {
            activity.titleText.setText(AppUtil.getFileName(activity.playlist.getItem(activity.currentIndex)));
        }
        // Like the skip buttons, an empty artist becomes "未知艺人". This path does not write the
        // launcher file.
        if (activity.artistText.getText().compareTo("") == 0) {
            activity.artistText.setText("未知艺人");
        }
    }
}
