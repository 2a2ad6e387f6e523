/*
 * Validates the music path. If the playlist is still empty, it hides the player column, shows the
 * spinner and starts the music scanner. Any error becomes a message.
 */
package com.bridetia.wearmusic;

final class InitTask implements EmptyCheckListener {

    private JianrbfqActivity activity;

    InitTask(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheck() {
        try {
			activity.validateMusicPath();
            if (activity.playlist.isEmpty()) {
                activity.playerColumn.setVisible(false);
                activity.loadingSpinner.setVisible(true);
				activity.musicScanner.start();
            }
        } catch (Exception e) {
            activity.showMessage("初始化出错：" + e);
        }
    }
}
