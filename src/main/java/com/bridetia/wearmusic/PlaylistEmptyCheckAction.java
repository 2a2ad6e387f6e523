/*
 * If BoflbActivity's playlist is empty, hides the song list and the play-order row, shows the
 * progress bar and starts musicScanner. A non-empty playlist leaves the screen unchanged.
 */
package com.bridetia.wearmusic;

// EmptyCheckListener 的实现：播放列表为空时切换为空列表状态
final class PlaylistEmptyCheckAction implements EmptyCheckListener {

    private BoflbActivity activity;

    PlaylistEmptyCheckAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onCheck() {
        if (activity.playlist.isEmpty()) {
            activity.songListView.setVisible(false);
            activity.progressBar.setVisible(true);
            activity.playOrderRow.setVisible(false);
            activity.musicScanner.start();
        }
    }
}
