package com.bridetia.wearmusic;

final class WhiteNoiseCallback implements LongClickListener {

	private BaizyxzActivity activity;

    WhiteNoiseCallback(BaizyxzActivity baizyxzActivity) {
        activity = baizyxzActivity;
    }

    @Override
    public final void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")) {
            activity.openScreen(activity.settingsScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3");
        }
    }
}
