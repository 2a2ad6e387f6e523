/*
 * While the user drags the seek bar, shows the target time over the duration in the title. If the
 * song has a .lrc file, it shows the lyric line at that position in the artist text; otherwise, or
 * on any error, it shows "定位".
 */
package com.bridetia.wearmusic;

final class SeekChangeListener implements OptionChangeListener {

    private JianrbfqActivity activity;

    SeekChangeListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChange(int position) {
        // Changes outside a drag are ignored, and SeekStopListener puts the real title and artist
        // back afterwards.
        if (activity.seeking) {
            activity.titleText.setText(AppUtil.formatTime(position) + " / " + AppUtil.formatTime(activity.player.mediaPlayer.getDuration()));
            try {
                if (AppUtil.fileExists(StringUtils.left(activity.playlist.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.playlist.getItem(activity.currentIndex), ".", activity.playlist.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
                    activity.artistText.setText(activity.lyricView.getLineText(activity.lyricView.findLineIndex(position)));
                } else {
                    activity.artistText.setText("定位");
                }
            } catch (Exception e) {
                activity.artistText.setText("定位");
            }

        }
    }
}
