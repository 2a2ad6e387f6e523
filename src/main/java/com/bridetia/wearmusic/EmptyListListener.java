package com.bridetia.wearmusic;

/**
 * Switches the screen to its empty state when the playlist has no entries.
 */
final class EmptyListListener implements EmptyCheckListener {
	@Override
	public final void onCheck() {
		// A non-empty playlist leaves every view unchanged.
		if (activity.playlist.isEmpty()) {
			activity.songlist.setVisible(false);
			activity.seekbar1.setVisible(true);
			activity.linear6.setVisible(false);
			activity.menuview.show();
		}
	}
	
	EmptyListListener(JianjbflbActivity who) {
		this.activity = who;
	}
	
	private JianjbflbActivity activity;
}
