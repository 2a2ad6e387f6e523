/*
 * Plays the chosen white-noise file in a loop from the app's whitenoise folder. It also posts an
 * ongoing notification that does not auto-cancel and opens BaizybfActivity.
 */
package com.bridetia.wearmusic;

final class WhiteNoiseSelectListener implements ResultListener {
    private BaizybfActivity activity;

    WhiteNoiseSelectListener(BaizybfActivity baizybfactivity) {
        activity = baizybfactivity;
    }

    @Override
    public final void onResult(String file) {
        // The result string is appended to the folder path as is, so it must be a bare file name.
        AppUtil.preparePlayer("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + file);
        AppUtil.enableLooping();
        activity.notificationHelper.createChannel("白噪音", "白噪音");
        activity.notificationHelper.setContentActivity(BaizybfActivity.instance);
        activity.notificationHelper.disableAutoCancel();
        activity.notificationHelper.setOngoing();
        activity.notificationHelper.setTitle("白噪音");
        activity.notificationHelper.setContentText("正在播放");
        activity.notificationHelper.show();
    }
}
