package com.bridetia.wearmusic;

final class OpenPlaylistChooserListener implements ClickListener {

	private JianjbflbActivity activity;

	OpenPlaylistChooserListener(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// This only switches to playlistChooserScreen. No preference is read or written here.
		activity.openScreen(activity.playlistChooserScreen);
	}
}
