package com.bridetia.wearmusic;

/**
 * Clears the app cache folder, recording its size first so the freed amount can be reported.
 */
final class CacheClearTask implements TimeTickListener {
    private QingchcActivity activity;

    CacheClearTask(QingchcActivity qingchcactivity) {
        activity = qingchcactivity;
    }

    @Override
    public final void onTick() {
        activity.cleanTimer.setInterval(0);
        if (AppUtil.fileExists(DefaultPaths.basePath + "/BrideTia/cache/")) {
            // Integer division turns bytes into whole KB, e.g. 5120 becomes 5 and 1023 becomes 0.
            // When the folder is absent, clearedKb keeps its earlier value.
            activity.clearedKb = AppUtil.getFileSize(DefaultPaths.basePath + "/BrideTia/cache/") / 1024L;
        }
        AppUtil.deleteDirectory(DefaultPaths.basePath + "/BrideTia/cache/");
        activity.finish();
    }
}
