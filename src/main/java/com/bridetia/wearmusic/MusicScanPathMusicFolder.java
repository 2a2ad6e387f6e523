/*
 * Selecting the Music folder scan option unchecks the other three path options and hides the
 * custom input. It then reloads the scroll view and saves scan path 2.
 */
package com.bridetia.wearmusic;

final class MusicScanPathMusicFolder implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathMusicFolder(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.scanAppFolderOption.setChecked(false);
        activity.scanAllOption.setChecked(false);
        activity.scanCustomOption.setChecked(false);
        activity.customPathInput.setVisible(false);
        activity.contentScroll.reload();
        AppUtil.savePrefInt("音乐扫描路径", 2);
    }
}
