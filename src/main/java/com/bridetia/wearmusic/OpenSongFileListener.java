/*
 * On a long press, opens the song-file screen with the playlist path at the pressed index. An
 * error such as an index out of range becomes a message.
 */
package com.bridetia.wearmusic;

final class OpenSongFileListener implements IndexedClickListener {

	private JianjbflbActivity activity;

	OpenSongFileListener(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemLongClick(int index) {
		try {
			activity.openScreen(activity.songFileScreen, activity.playlist.getItem(index));
        } catch (Exception e) {
            activity.showMessage("未知出错：" + e);
        }
	}
}
