/*
 * Selecting the app-folder scan option unchecks the other three path options, hides the custom
 * path input and reloads the scroll view. It then saves scan path 1.
 */
package com.bridetia.wearmusic;

final class MusicScanPathBridetia implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathBridetia(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.scanAllOption.setChecked(false);
        activity.scanMusicOption.setChecked(false);
        activity.scanCustomOption.setChecked(false);
        activity.customPathInput.setVisible(false);
        activity.contentScroll.reload();
        // This choice also makes the /sdcard/BrideTia/music directory before saving the preference.
        AppUtil.createDirectory("/sdcard/BrideTia/music");
        AppUtil.savePrefInt("音乐扫描路径", 1);
    }
}
