package com.bridetia.wearmusic;

final class LoadPlaylistTask implements LoadTask {

	private JianjbflbActivity activity;

	LoadPlaylistTask(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onLoaded() {
		activity.songListView.setVisible(true);
		activity.progressBar.setVisible(false);
		activity.playOrderRow.setVisible(true);
		// Names are added only while songListView reports no items. Each entry is the file name of the
		// playlist path at the same index.
		if (activity.songListView.getItemCount() == 0) {
			int i = 0;
			while (i < activity.playlist.size()) {
				String songName = activity.playlist.getItem(i);
				activity.mediaList.add(AppUtil.getFileName(songName));
				i++;
			}
		}

		try {
			activity.listAdapter.notifyDataSetChanged();
			activity.songListView.refresh();
		} catch (Exception e) {
			activity.showMessage("异步任务出错：" + e);
		}
	}
}
