/*
 * On a tap, saves "是否选歌" as true and the tapped index as "歌曲序号", then closes the list screen. The
 * index is stored without any check against the playlist size.
 */
package com.bridetia.wearmusic;

final class SongListSelectListener implements IndexedAction {

	private JianjbflbActivity activity;

	SongListSelectListener(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(int index) {
		try {
			AppUtil.savePrefBoolean("是否选歌", true);
			AppUtil.savePrefInt("歌曲序号", index);
			activity.finish();
		} catch (Exception e) {
            activity.showMessage("列表出错：" + e);
        }
	}
}
