package com.bridetia.wearmusic;

final class BufferingStateListener implements BufferListener {
    private ShouyypbfActivity activity;

    BufferingStateListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBuffer(int i) {
        // While buffering, the spinner replaces the player layout. The notification is cancelled
        // and shown again with the connecting text. A full buffer changes nothing.
        if (i < 100) {
            activity.progressBar.setVisible(true);
            activity.playerLayout.setVisible(false);
            activity.notificationHelper.cancel();
            activity.notificationHelper.setContentText("连接中");
            activity.notificationHelper.show();
        }
    }
}
