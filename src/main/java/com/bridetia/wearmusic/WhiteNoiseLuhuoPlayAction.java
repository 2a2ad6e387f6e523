/*
 * On a long press, opens the song file screen with the luhuo white-noise file path, but only when
 * that file exists; otherwise the press does nothing.
 */
package com.bridetia.wearmusic;

final class WhiteNoiseLuhuoPlayAction implements LongClickListener {

	private BaizyxzActivity activity;

    WhiteNoiseLuhuoPlayAction(BaizyxzActivity baizyxzActivity) {
        activity = baizyxzActivity;
    }

    @Override
    public final void onLongClick() {
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")) {
            activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3");
        }
    }
}
