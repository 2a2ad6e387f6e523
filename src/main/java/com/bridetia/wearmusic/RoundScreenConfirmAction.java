/*
 * Records a round screen: sets "圆形" true, "顶部时间" false and "询问是否圆形" true, then shows a toast and
 * closes FangyxzqActivity.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：圆屏确认
final class RoundScreenConfirmAction implements ClickListener {

    private FangyxzqActivity activity;

    RoundScreenConfirmAction(FangyxzqActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefBoolean("圆形", true);
        AppUtil.savePrefBoolean("顶部时间", false);
        AppUtil.savePrefBoolean("询问是否圆形", true);
        activity.showToast("已设置为圆屏，如设置错误请重装APP");
        activity.finish();
    }

}
