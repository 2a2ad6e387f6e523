/*
 * Opens the menu activity's xiaogjzyPage screen on a tap; the activity is held only for that call.
 */
package com.bridetia.wearmusic;

/** 高级: the tools menu. */
final class ToolsClickListener implements ClickListener {
    private ZhuckActivity activity;

    ToolsClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.xiaogjzyPage);
    }
}
