/*
 * Click handler that makes the tapped playlist current: it stores 3 in 音乐扫描路径, saves the row's
 * path, resets 上次播放曲目 to 0, flags 重启窗口 and closes.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 选择歌单
final class GedxzqPlaylistSelectHandler implements IndexedAction {
    private GedxzqActivity activity;

    GedxzqPlaylistSelectHandler(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(int value) {
        AppUtil.savePrefInt("音乐扫描路径", 3);
        AppUtil.savePrefString("音乐自定路径", activity.playlists.get(value));
        AppUtil.savePrefInt("上次播放曲目", 0);
        AppUtil.savePrefBoolean("重启窗口", true);

        activity.finish();
    }
}
