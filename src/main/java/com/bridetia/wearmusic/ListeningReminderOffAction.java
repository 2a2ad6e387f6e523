/*
 * Switching the continuous reminder off stores false under "耳机安全连续提醒", unchecks volumeNotifySwitch
 * and replaces the statistics in statsText with a not-enabled notice.
 */
package com.bridetia.wearmusic;

// ToggleOffHandler 的实现：关闭耳机安全连续提醒
final class ListeningReminderOffAction implements ToggleOffHandler {

    private ErjaqActivity activity;

    ListeningReminderOffAction(ErjaqActivity host) {
        this.activity = host;
    }

    @Override
    public void onToggleOff() {
        AppUtil.savePrefBoolean("耳机安全连续提醒", false);
        activity.volumeNotifySwitch.setChecked(false);
        activity.statsText.setText("播放时间统计未启用");
    }

}
