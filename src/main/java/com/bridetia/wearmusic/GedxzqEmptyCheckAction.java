/*
 * Starts a playlist scan only while playlists is empty: it hides the list, shows the progress bar,
 * makes sure the music folder exists and starts playlistScanner.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 检查是否为空
final class GedxzqEmptyCheckAction implements EmptyCheckListener {
    private GedxzqActivity activity;

    GedxzqEmptyCheckAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onCheck() {
        // A non-empty list skips all of this, so repeated checks do not rescan.
        if (activity.playlists.isEmpty()) {
            activity.playlistList.setVisible(false);
            activity.progressBar.setVisible(true);
            AppUtil.createDirectory(DefaultPaths.basePath + "/BrideTia/music/");
            activity.playlistScanner.start();
        }
    }
}
