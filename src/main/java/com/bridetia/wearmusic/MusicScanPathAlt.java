package com.bridetia.wearmusic;

/**
 * Selects scan path value 2, unchecks the other path toggles, hides the custom input and reloads
 * the library list.
 */
final class MusicScanPathAlt implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathAlt(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        activity.scanBridetiaToggle.setChecked(false);
        activity.scanAllToggle.setChecked(false);
        activity.scanMusicToggle.setChecked(false);
        activity.searchInput.setInputVisible(false);
        activity.libraryList.reload();
        AppUtil.savePrefInt("音乐扫描路径", 2);
    }
}
