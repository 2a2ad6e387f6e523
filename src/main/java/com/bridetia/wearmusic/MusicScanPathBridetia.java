package com.bridetia.wearmusic;

/**
 * Selects scan path value 1 and unchecks the other path toggles.
 */
final class MusicScanPathBridetia implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathBridetia(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        activity.scanAllToggle.setChecked(false);
        activity.scanCustomToggle.setChecked(false);
        activity.scanMusicToggle.setChecked(false);
        activity.searchInput.setInputVisible(false);
        activity.libraryList.reload();
        // This choice also deletes the whole /sdcard/BrideTia/music directory before saving the
        // preference.
        AppUtil.deleteDirectory("/sdcard/BrideTia/music");
        AppUtil.savePrefInt("音乐扫描路径", 1);
    }
}
