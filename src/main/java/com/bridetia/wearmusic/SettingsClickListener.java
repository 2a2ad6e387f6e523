/*
 * A click opens the activity's shezymPage screen with no value passed along.
 */
package com.bridetia.wearmusic;

/** 设置: the settings page. */
final class SettingsClickListener implements ClickListener {
    private ZhuckActivity activity;

    SettingsClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.shezymPage);
    }
}
