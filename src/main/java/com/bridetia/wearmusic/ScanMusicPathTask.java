/*
 * Reads the "音乐扫描路径" preference and passes the matching folder to BoflbActivity.addMusicFromPath.
 * 0 uses DefaultPaths.DEFAULT_SCAN_PATH, 1 and 2 use fixed folders, and 3 uses the custom "音乐自定路径"
 * string. Any other value scans nothing, and call always returns null.
 */
package com.bridetia.wearmusic;

// CallableTask 的实现：按设置的音乐扫描路径扫描音乐文件
final class ScanMusicPathTask implements CallableTask {

    private BoflbActivity activity;

    ScanMusicPathTask(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public Object call() {
        try {
            if (AppUtil.getIntPref("音乐扫描路径") == 0) {
                activity.addMusicFromPath(DefaultPaths.DEFAULT_SCAN_PATH);
            } else if (AppUtil.getIntPref("音乐扫描路径") == 1) {
                // The folder is created first, so the scan has a directory to read even when it
                // does not exist yet.
                AppUtil.createDirectory("/sdcard/BrideTia/music");
                activity.addMusicFromPath("/sdcard/BrideTia/music");
            } else if (AppUtil.getIntPref("音乐扫描路径") == 2) {
                AppUtil.createDirectory("/sdcard/Music");
                activity.addMusicFromPath("/sdcard/Music");
            } else if (AppUtil.getIntPref("音乐扫描路径") == 3) {
                // The custom path is read only in option 3, just before the scan.
                String path = AppUtil.getStringPref("音乐自定路径", "");
                activity.addMusicFromPath(path);
            }
        } catch (Exception e) {
            // 扫描失败时静默处理
        }
        return null;
    }

}
