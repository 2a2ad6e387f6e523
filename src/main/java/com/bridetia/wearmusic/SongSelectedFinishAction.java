/*
 * Sets "是否选歌" true, then stores the clicked index under "歌曲序号", then closes BoflbActivity. If any
 * step throws, the remaining steps are skipped silently.
 */
package com.bridetia.wearmusic;

// IndexedAction 的实现：歌曲选择完成 - 保存选中歌曲序号并关闭界面
final class SongSelectedFinishAction implements IndexedAction {

    private BoflbActivity activity;

    SongSelectedFinishAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onItemClick(int index) {
        try {
            AppUtil.savePrefBoolean("是否选歌", true);
            AppUtil.savePrefInt("歌曲序号", index);
            activity.finish();
        } catch (Exception e) {
        }
    }
}
