/*
 * Once the stream is prepared, hides the spinner, shows the player layout and reposts the
 * notification with the listening text, undoing the connecting state that BufferingStateListener
 * sets.
 */
package com.bridetia.wearmusic;

final class PlayingStateCallback implements PreparedCallback {
    private ShouyypbfActivity activity;

    PlayingStateCallback(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared() {
        activity.progressBar.setVisible(false);
        activity.playerLayout.setVisible(true);
        activity.notificationHelper.cancel();
        activity.notificationHelper.setContentText("正在收听");
        activity.notificationHelper.show();
    }
}
