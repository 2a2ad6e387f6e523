/*
 * Result listener that prepares the player with the named file from the app's fit folder, posts an
 * ongoing 广播操 notification that opens this activity, and turns on looping.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 设置播放路径
final class GuangbcbfPlayPathSetter implements ResultListener {
    private GuangbcbfActivity activity;

    GuangbcbfPlayPathSetter(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onResult(String path) {
        AppUtil.preparePlayer("/sdcard/Android/data/com.bridetia.wearmusic/fit/" + path);
        activity.notificationHelper.createChannel("广播操", "广播操");
        activity.notificationHelper.setContentActivity(GuangbcbfActivity.instance);
        // Because it is ongoing and not auto-cancelled, the notification stays until the cancelAll
        // in GuangbcbfCancelAction removes it.
        activity.notificationHelper.disableAutoCancel();
        activity.notificationHelper.setOngoing();
        activity.notificationHelper.setTitle("广播操");
        activity.notificationHelper.setContentText("正在播放");
        activity.notificationHelper.show();
        AppUtil.enableLooping();
    }
}
