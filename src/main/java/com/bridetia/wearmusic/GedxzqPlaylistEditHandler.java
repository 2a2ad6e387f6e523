/*
 * Long-click handler for a playlist row that opens the playlist menu screen with that row's folder
 * path, unless the row is the playlist in use.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 编辑歌单
final class GedxzqPlaylistEditHandler implements IndexedClickListener {
    private GedxzqActivity activity;

    GedxzqPlaylistEditHandler(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onItemLongClick(int value) {
        // value indexes playlists; compareTo returns 0 only for equal strings, so a row whose path
        // equals the saved 音乐自定路径 gets a toast instead.
        if (AppUtil.getStringPref("音乐自定路径", "").compareTo(activity.playlists.get(value)) != 0) {
            activity.openScreen(activity.playlistMenuActivity, activity.playlists.get(value));
        } else {
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("Can not edit the song list in use");
            } else {
                activity.showToast("不能编辑正在使用的歌单");
            }
        }
    }
}
