/*
 * Once the player is prepared, sets the bar's progress to the seek bar's maximum, which fills the
 * bar.
 */
package com.bridetia.wearmusic;

final class SeekBarMaxHandler implements PreparedCallback {
	private YunbfActivity activity;
	SeekBarMaxHandler(YunbfActivity activity) {this.activity = activity;}
	@Override
	public final void onPrepared() {
		activity.progressBar.setProgress(activity.progressBar.getSeekBar().getMax());
	}
	
}
