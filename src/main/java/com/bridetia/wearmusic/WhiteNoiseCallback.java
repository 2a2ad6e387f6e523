package com.bridetia.wearmusic;

final class WhiteNoiseCallback implements ConfirmCallback {

	private BaizyxzActivity activity;

    WhiteNoiseCallback(BaizyxzActivity baizyxzActivity) {
        activity = baizyxzActivity;
    }

    @Override
    public final void onConfirm() {
        if (AppUtils.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")) {
            activity.playSound(activity.settingsScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3");
        }
    }
}
