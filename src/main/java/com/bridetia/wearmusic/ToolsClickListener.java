package com.bridetia.wearmusic;

/** 高级: the tools menu. */
final class AdvancedClickListener implements ClickListener {
    private ZhuckActivity activity;

    AdvancedClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.xiaogjzyPage);
    }
}
