/*
 * Saves the reading label's text as the radio name preference, then opens the player page with
 * this station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class YlgbStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    YlgbStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.readingLabel.getText());
        // StationSelectListener reads the same key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn014.cnr.cn/live/ylgb/index.m3u8");
    }
}
