package com.bridetia.wearmusic;

// 内部辅助类: 打开窗口并关闭当前窗口
final class GedczxzSaveAction implements ClickListener {
    private GedczxzActivity activity;

    GedczxzSaveAction(GedczxzActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        // The rename screen receives path as its argument. It opens before this screen closes.
        activity.openScreen(activity.renameActivity, activity.path);
        activity.finish();
    }
}
