/*
 * Sets only "询问是否圆形" true and leaves "圆形" and "顶部时间" as they were, then shows a toast and closes
 * FangyxzqActivity.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：方屏确认
final class SquareScreenConfirmAction implements ClickListener {

    private FangyxzqActivity activity;

    SquareScreenConfirmAction(FangyxzqActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefBoolean("询问是否圆形", true);
        activity.showToast("已设置为方屏，如设置错误请重装APP");
        activity.finish();
    }

}
