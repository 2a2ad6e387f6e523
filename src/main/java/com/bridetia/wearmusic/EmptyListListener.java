package com.bridetia.wearmusic;

/**
 * Switches the screen to its empty state when the playlist has no entries.
 */
final class EmptyListListener implements EmptyCheckListener {
	@Override
	public final void onCheck() {
		// A non-empty playlist leaves every view unchanged.
		if (activity.playlist.isEmpty()) {
			activity.songListView.setVisible(false);
			activity.progressBar.setVisible(true);
			activity.playOrderRow.setVisible(false);
			activity.musicScanner.start();
		}
	}
	
	EmptyListListener(JianjbflbActivity who) {
		this.activity = who;
	}
	
	private JianjbflbActivity activity;
}
