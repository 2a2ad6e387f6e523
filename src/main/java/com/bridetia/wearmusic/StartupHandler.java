/*
 * Runs when the screen is shown. It starts both floating windows and marks them visible, applies a
 * pending sleep timer, loads a track chosen elsewhere and checks the music path. It may then close
 * the activity. The pending-timer and chosen-track flags are each cleared before their work runs,
 * so each acts only once.
 */
package com.bridetia.wearmusic;

// 界面显示时：启动悬浮窗，处理定时与选歌
final class StartupHandler implements ActionListener {
	private ZhengzbfActivity activity;
	StartupHandler(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onAction() {
		activity.floatWindow.start();
		activity.floatWindowSub.start();
		activity.windowVisible = true;
		
		if (activity.timerPending) {
			activity.timerPending = false;
			// A duration of 0 turns the sleep timer off. Any other value starts a countdown of
			// that many minutes with 0 seconds, ticking every 1000 ms.
			if (AppUtil.getIntPref("定时时长") == 0) {
				activity.sleepTimer.setInterval(0);
				activity.sleepTimer.setEnabled(false);
			} else {
				activity.countdownMinutes = AppUtil.getIntPref("定时时长");
				activity.countdownSeconds = 0;
				activity.sleepTimer.setEnabled(true);
				activity.sleepTimer.setInterval(1000);
				// A language preference of 1 selects the English toast.
				if (AppUtil.getIntPref("语言选择") == 1) {
					activity.showToast("Timing is enabled");
				} else {
					activity.showToast("定时已启用");
				}
			}
		}
		
		if (AppUtil.getBoolPref("是否选歌", false)) {
			AppUtil.savePrefBoolean("是否选歌", false);
			// The index comes from a stored preference, and the flag was already reset above.
			activity.currentIndex = AppUtil.getIntPref("歌曲序号");
			activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
			activity.loadLyrics();
			MusicMetadata musicMetadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
			activity.artistLabel.setText(musicMetadata.artist);
			activity.titleLabel.setText(musicMetadata.title);
			// An empty title falls back to the track's file name. An empty artist falls
			// back to a fixed label.
			if (activity.titleLabel.getText().compareTo("") == 0) {
				activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
			}
			if (activity.artistLabel.getText().compareTo("") == 0) {
				activity.artistLabel.setText("未知艺人");
			}
			activity.updateNotification();
			activity.loadAlbumCover();
			// The launcher file is written after the title fallback, so it holds the file name
			// when the metadata has no title.
			if (AppUtil.getBoolPref("多功能键", false)) {
				AppUtil.deleteDirectory("/sdcard/BrideTia/launcher/");
				AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleLabel.getText());
			}
			activity.playButton.setImage("ic_pause.png");
		}
		
		activity.checkMusicPath();
		// When the restart preference is on, the activity finishes after all the steps above.
		if (AppUtil.getBoolPref("重启窗口", false)) {
			activity.finish();
		}
	}

}
