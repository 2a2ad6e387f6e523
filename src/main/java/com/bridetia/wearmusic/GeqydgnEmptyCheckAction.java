/*
 * Starts a folder scan only while folderItems is empty: it hides the list, shows the progress bar,
 * makes sure the music folder exists and starts folderScanner.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 检查是否为空
final class GeqydgnEmptyCheckAction implements EmptyCheckListener {
    private GeqydgnActivity activity;

    GeqydgnEmptyCheckAction(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public void onCheck() {
        // A non-empty list skips all of this, so repeated checks do not rescan.
        if (activity.folderItems.isEmpty()) {
            activity.folderList.setVisible(false);
            activity.progressBar.setVisible(true);
            AppUtil.createDirectory(DefaultPaths.basePath + "/BrideTia/music/");
            activity.folderScanner.start();
        }
    }
}
