package com.bridetia.wearmusic;

final class MusicScanListener implements CallableTask {
    private ZhengzbfActivity activity;

    MusicScanListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        if (AppUtil.getIntPref("音乐扫描路径") == 0) {
            activity.addMusicFiles(StoragePaths.defaultMusicPath);
        } else if (AppUtil.getIntPref("音乐扫描路径") == 1) {
            AppUtil.createDirectory("/sdcard/BrideTia/music");
            activity.addMusicFiles("/sdcard/BrideTia/music");
        } else if (AppUtil.getIntPref("音乐扫描路径") == 2) {
            AppUtil.createDirectory("/sdcard/Music");
            activity.addMusicFiles("/sdcard/Music");
        } else if (AppUtil.getIntPref("音乐扫描路径") == 3) {
            activity.addMusicFiles(AppUtil.getStringPref("音乐自定路径", StoragePaths.defaultMusicPath));
        }
        return null;
    }
}
