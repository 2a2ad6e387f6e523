/*
 * Saves the voiceOfChinaLabel text as the radio name preference, then opens the player page with
 * this station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class ZgzsStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    ZgzsStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.voiceOfChinaLabel.getText());
        // StationSelectListener reads the same radio name key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8");
    }
}
