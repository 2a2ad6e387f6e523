/*
 * Click handler that opens the activity's volumePage screen without finishing the Guangbcbf
 * screen.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 打开窗口
final class GuangbcbfVolumeAction implements ClickListener {
    private GuangbcbfActivity activity;

    GuangbcbfVolumeAction(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        activity.openScreen(activity.volumePage);
    }
}
