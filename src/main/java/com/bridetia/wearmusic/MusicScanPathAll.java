/*
 * Selecting the whole-storage scan option unchecks the other three path options and hides the
 * custom path input. It then reloads the scroll view and saves scan path 0.
 */
package com.bridetia.wearmusic;

final class MusicScanPathAll implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathAll(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.scanAppFolderOption.setChecked(false);
        activity.scanMusicOption.setChecked(false);
        activity.scanCustomOption.setChecked(false);
        activity.customPathInput.setVisible(false);
        activity.contentScroll.reload();
        AppUtil.savePrefInt("音乐扫描路径", 0);
    }
}
