/*
 * Click handler that opens the activity's volumePage screen through openScreen on each click.
 */
package com.bridetia.wearmusic;

final class BaizybfVolumeHandler implements ClickListener {
	private BaizybfActivity activity;
	BaizybfVolumeHandler(BaizybfActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.openScreen(activity.volumePage);
	}

}
