package com.bridetia.wearmusic;

final class SongClickListener2 implements IndexedClickListener {

	private JianjbflbActivity activity;

	SongClickListener2(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSongClicked(int index) {
		try {
			// index goes straight into playlist. Any failure, such as an index out of range, only
			// shows a message.
			activity.bindSongItem(activity._act_Shancwj, activity.playlist.getItem(index));
        } catch (Exception e) {
            activity.showMessage("未知出错：" + e);
        }
	}
}
