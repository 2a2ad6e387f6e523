/*
 * Fills the playlist from the folder selected by 音乐扫描路径 by passing it to addMusicFiles. Value 0
 * scans DefaultPaths.rootPath, and 1 and 2 create their fixed folder before scanning it. Value 3
 * scans the custom path in 音乐自定路径, falling back to rootPath. Any other value scans nothing, and
 * the task always returns null.
 */
package com.bridetia.wearmusic;

final class ScanPathProvider implements CallableTask
{
    private JianrbfqActivity activity;

    ScanPathProvider(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public Object call()
    {
        if (AppUtil.getIntPref("音乐扫描路径")==0)
            activity.addMusicFiles(DefaultPaths.rootPath);
        else if (AppUtil.getIntPref("音乐扫描路径")==1)
        {
            AppUtil.createDirectory("/sdcard/BrideTia/music");
            activity.addMusicFiles("/sdcard/BrideTia/music");
        }
        else if (AppUtil.getIntPref("音乐扫描路径")==2)
        {
            AppUtil.createDirectory("/sdcard/Music");
            activity.addMusicFiles("/sdcard/Music");
        }
        else if (AppUtil.getIntPref("音乐扫描路径")==3)
            activity.addMusicFiles(AppUtil.getStringPref("音乐自定路径",DefaultPaths.rootPath));

        return null;
    }
}
