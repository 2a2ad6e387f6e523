/*
 * The floating-window return switch cannot stay on. Turning it on shows a not-yet-supported toast
 * and unchecks it, and both branches store false in its preference.
 */
package com.bridetia.wearmusic;

final class FloatWindowReturnToggle implements ClickListener {
    private ShezymActivity activity;

    FloatWindowReturnToggle(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        if (activity.floatReturnSwitch.isChecked()) {
            activity.showToast("该功能即将支持");
            AppUtil.savePrefBoolean("悬浮窗返回", false);
            activity.floatReturnSwitch.setChecked(false);
        } else {
            AppUtil.savePrefBoolean("悬浮窗返回", false);
        }
    }
}
