package com.bridetia.wearmusic;

/**
 * Stops the player held by player; the player object itself stays in place.
 */
final class PlaybackStopHandler implements Callback {
	private YunbfActivity activity;
	PlaybackStopHandler(YunbfActivity activity) {this.activity = activity;}
	
	@Override
    public final void onCallback() {
		activity.player.mediaPlayer.stop();
    }
}
