/*
 * When the toggle is switched off, stores false under "耳机安全高音量提醒".
 */
package com.bridetia.wearmusic;

// ToggleOffHandler 的实现：关闭耳机安全高音量提醒
final class HighVolumeReminderOffAction implements ToggleOffHandler {

    @Override
    public void onToggleOff() {
        AppUtil.savePrefBoolean("耳机安全高音量提醒", false);
    }

}
