package com.bridetia.wearmusic;

// 退出功能
final class PlaybackCleanupHandler implements Callback {
	private ZhengzbfActivity activity;
	PlaybackCleanupHandler(ZhengzbfActivity act) {
		activity = act;
	}

	/**
	 * Resets the controls, lets the headset receivers go and removes the launcher file. The current
	 * index is saved last as the last played track.
	 */
	@Override
	public final void onCallback() {
		activity.audioPlayer.stop();
		activity.windowVisible = false;
		activity.floatWindow.stop();
		activity.floatWindowSub.stop();
		activity.clockTimer.setInterval(0);
		activity.sleepTimer.setInterval(0);
		activity.listeningTimer.setInterval(0);
		activity.receiverRegistrar.unregister();
		activity.unregisterReceiver(activity.bluetoothReceiver);
		AppUtil.deleteFile("/sdcard/BrideTia/launcher/hankmimusic.dat");
		// Stop is called only while the player is playing.
		if (activity.audioPlayer.mediaPlayer.isPlaying()) {
			activity.audioPlayer.mediaPlayer.stop();
		}
		AppUtil.savePrefInt("上次播放曲目", activity.currentIndex);
	}

}
