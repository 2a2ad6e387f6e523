/*
 * Stores true under "耳机安全高音量提醒", the counterpart of HighVolumeReminderOffAction.
 */
package com.bridetia.wearmusic;

// StatsHandler 的实现：启用耳机安全高音量提醒
final class HighVolumeReminderOnAction implements StatsHandler {

    @Override
    public void onSelect() {
        AppUtil.savePrefBoolean("耳机安全高音量提醒", true);
    }

}
