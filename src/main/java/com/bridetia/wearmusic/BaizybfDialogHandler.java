package com.bridetia.wearmusic;

/**
 * A click switches the activity to alternateScreen; nothing else changes.
 */
final class BaizybfDialogHandler implements ClickListener {
	private BaizybfActivity activity;
	BaizybfDialogHandler(BaizybfActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.openScreen(activity.volumePage);
	}

}
