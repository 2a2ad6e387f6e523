/*
 * On each tick, sets the bar's max to the track duration and its progress to the playback
 * position, both in milliseconds.
 */
package com.bridetia.wearmusic;

final class PlayerProgressSync implements TickListener {
	private YunbfActivity activity;
	PlayerProgressSync(YunbfActivity activity) { this.activity = activity; }
	@Override
	public final void onTick() {
		activity.progressBar.setMax(activity.player.mediaPlayer.getDuration());
		activity.progressBar.setProgress(activity.player.mediaPlayer.getCurrentPosition());
	}
	
}
