/*
 * Click listener that shows a help dialog about playlists. The title and text follow the language
 * preference: English for 1, Chinese for any other value. Nothing is saved.
 */
package com.bridetia.wearmusic;

/**
 * Explains that subfolders under /BrideTia/music act as playlists, in English when language
 * preference is 1.
 */
final class PlaylistHelpDialog implements ClickListener {
    private ShezymActivity activity;

    PlaylistHelpDialog(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.showDialog("Mylist", "Just create subfolders under the /BrideTia/music path and transfer the music to them.\n\nto go back to the default playlist, simply change the scan path in the settings.");
        } else {
            activity.showDialog("什么是歌单", "抬腕听歌支持歌单功能，只需要在 /BrideTia/music 路径下创建子文件夹，并将音乐传输这些文件夹即可。\n\n若要回到默认播放列表，只需到设置中修改扫描路径。");
        }
    }
}
