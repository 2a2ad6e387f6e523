/*
 * Scans for music in the folder chosen by the "音乐扫描路径" preference and always returns null. Errors
 * are shown as a message.
 */
package com.bridetia.wearmusic;

final class ScanMusicTask implements CallableTask {

    private JianjbflbActivity activity;

    ScanMusicTask(JianjbflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        try {
            // The preference is read again for each branch. 0 scans DefaultPaths.musicPath. 1 and
            // 2 create and scan a fixed folder under /sdcard. 3 scans "音乐自定路径", or an empty path
            // if it is unset. Any other value scans nothing.
            if (AppUtil.getIntPref("音乐扫描路径") == 0) {
                activity.scanMusicFiles(DefaultPaths.musicPath);
            } else if (AppUtil.getIntPref("音乐扫描路径") == 1) {
                AppUtil.createDirectory("/sdcard/BrideTia/music");
                activity.scanMusicFiles("/sdcard/BrideTia/music");
            } else if (AppUtil.getIntPref("音乐扫描路径") == 2) {
                AppUtil.createDirectory("/sdcard/Music");
                activity.scanMusicFiles("/sdcard/Music");
            } else if (AppUtil.getIntPref("音乐扫描路径") == 3) {
                activity.scanMusicFiles(AppUtil.getStringPref("音乐自定路径", ""));
            }
        } catch (Exception e) {
            activity.showMessage("异步任务出错：" + e);
        }
        return null;
    }
}
