/*
 * Saves the traffic label's text as the radio name preference, then opens the player page with
 * this station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class GsgljtgbStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    GsgljtgbStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.trafficLabel.getText());
        // StationSelectListener reads the same radio name key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn016.cnr.cn/live/gsgljtgb/index.m3u8");
    }
}
