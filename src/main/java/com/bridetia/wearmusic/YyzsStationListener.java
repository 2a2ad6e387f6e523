/*
 * Saves the music label's text as the radio name preference, then opens the player page with this
 * station's HLS stream address.
 */
package com.bridetia.wearmusic;

final class YyzsStationListener implements ClickListener {
    private ShouypdxzActivity activity;

    YyzsStationListener(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        AppUtil.savePrefString("收音名称", activity.musicLabel.getText());
        // StationSelectListener reads the same key to title the player screen.
        activity.openScreen(activity.playerPage, "http://ngcdn003.cnr.cn/live/yyzs/index.m3u8");
    }
}
