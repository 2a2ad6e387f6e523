/*
 * Saves the literature label's text as the radio name preference, then opens the player page with
 * this station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class WyzsStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    WyzsStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.literatureLabel.getText());
        // StationSelectListener reads the same radio name key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn010.cnr.cn/live/wyzs/index.m3u8");
    }
}
