package com.bridetia.wearmusic;

/**
 * Selects full scan as the music path (value 0), unchecks the other path toggles, hides the custom
 * input and reloads the library list.
 */
final class MusicScanPathLocal implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathLocal(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        activity.scanBridetiaToggle.setChecked(false);
        activity.scanCustomToggle.setChecked(false);
        activity.scanMusicToggle.setChecked(false);
        activity.searchInput.setInputVisible(false);
        activity.libraryList.reload();
        AppUtil.savePrefInt("音乐扫描路径", 0);
    }
}
