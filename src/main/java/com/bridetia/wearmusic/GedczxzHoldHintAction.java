/*
 * Click handler that only shows a long-press-to-delete toast, in English when 语言选择 is 1 and in
 * Chinese otherwise.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 提示长按来删除
final class GedczxzHoldHintAction implements ClickListener {
    private GedczxzActivity activity;

    GedczxzHoldHintAction(GedczxzActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.showToast("Hold to Del");
        } else {
            activity.showToast("长按来删除");
        }
    }
}
