/*
 * When dragging stops, passes the seek bar's progress directly to player.seekTo.
 * PlayerProgressSync fills that bar from getCurrentPosition.
 */
package com.bridetia.wearmusic;

final class SeekBarSeekHandler implements SeekStopCallback {
	private YunbfActivity activity;
	SeekBarSeekHandler(YunbfActivity activity) {this.activity = activity;}
	@Override
	public final void onSeekStopped() {
		activity.player.seekTo(activity.progressBar.getSeekBar().getProgress());
	}
	
}
