/*
 * A short tap only shows a hint that deleting takes a long press. The hint is in English when the
 * language preference is 1 and in Chinese otherwise.
 */
package com.bridetia.wearmusic;

final class LongPressDeleteHint implements ClickListener {
    private ShancwjActivity activity;

    LongPressDeleteHint(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onClick() {
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.showToast("Hold to Del");
        } else {
            activity.showToast("长按来删除");
        }
    }
}
