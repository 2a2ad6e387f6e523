/*
 * Saves the business label's text as the radio name preference, then opens the player page with
 * this station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class JjzsStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    JjzsStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.businessLabel.getText());
        // StationSelectListener reads the same radio name key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn002.cnr.cn/live/jjzs/index.m3u8");
    }
}
