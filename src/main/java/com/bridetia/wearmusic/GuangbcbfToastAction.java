package com.bridetia.wearmusic;

// 内部辅助类: 打开窗口
final class GuangbcbfToastAction implements ClickListener {
    private GuangbcbfActivity activity;

    GuangbcbfToastAction(GuangbcbfActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        // Opens the list screen without closing this one.
        activity.openScreen(activity.volumePage);
    }
}
