/*
 * Maps integer command codes to player actions on the shared activity. Codes 1 and 2 start and
 * pause playback, and 6 pauses too. Codes 3 and 4 move to the next or previous track: they update
 * currentIndex, reload the source and lyrics, refresh the labels, notification and cover, and can
 * rewrite the launcher file. Codes 5, 7 and 8 show connection toasts, and 7 also pauses. Every
 * branch reads and writes the activity's fields directly, so the labels must reflect currentIndex
 * after a track change.
 */
package com.bridetia.wearmusic;

// 蓝牙控制功能
final class BluetoothCommandHandler implements ItemSelectListener {
	private ZhengzbfActivity activity;
	BluetoothCommandHandler(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onCommand(int command) {
		// Codes outside 1 to 8 match no case and do nothing.
		switch (command) {
			case 1:
				// The button gets the pause image while playing and the play image while paused,
				// in every branch here.
				activity.playButton.setImage("ic_pause.png");
				activity.audioPlayer.mediaPlayer.start();
				break;
			case 2:
				activity.playButton.setImage("ic_play.png");
				activity.audioPlayer.mediaPlayer.pause();
				break;
			case 3:
				// A random jump happens only when the random-switch preference is on and the
				// play-order preference equals 1. Otherwise the index steps forward and wraps.
				if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1) {
					activity.audioPlayer.mediaPlayer.stop();
					// The bounds passed are the first and last list positions.
					activity.currentIndex = AppUtil.randomInt(0, activity.musicListAdapter.size() - 1);
					activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
					// The lyric path is the track path cut before its last dot, plus ".lrc". For
					// example, "/music/a.mp3" has its last dot at index 8, so left gives
					// "/music/a" and the result is "/music/a.lrc".
					if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
						activity.loadLyrics();
					} else {
						// With no lyric file, the view gets a single line timed at zero that
						// carries a no-lyrics message.
						activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
					}
				} else {
					activity.audioPlayer.mediaPlayer.stop();
					// Sequential next wraps around. With 5 tracks, index 4 goes to 0 and index 2
					// goes to 3.
					if (activity.currentIndex == activity.musicListAdapter.size() - 1) {
						activity.currentIndex = 0;
					} else {
						activity.currentIndex = activity.currentIndex + 1;
					}
					activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
					if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
						activity.loadLyrics();
					} else {
						activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
					}
				}
				activity.playButton.setImage("ic_pause.png");
				// Metadata is read after the index changes, so the labels describe the new track.
				MusicMetadata nextMusicMetadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
				activity.artistLabel.setText(nextMusicMetadata.artist);
				activity.titleLabel.setText(nextMusicMetadata.title);
				// An empty title falls back to the track's file name.
				if (activity.titleLabel.getText().compareTo("") == 0) {
					activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
				}
				// When the multi-function key preference is on, the launcher directory is cleared
				// and the file is rewritten with the resolved title.
				if (AppUtil.getBoolPref("多功能键", false)) {
					AppUtil.deleteDirectory("/sdcard/BrideTia/launcher/");
					AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleLabel.getText());
				}
				if (activity.artistLabel.getText().compareTo("") == 0) {
					activity.artistLabel.setText("未知艺人");
				}
				// The notification and cover are refreshed last, after both labels hold their
				// final text.
				activity.updateNotification();
				activity.loadAlbumCover();
				break;
			case 4:
				// This mirrors case 3, except that the sequential step goes backwards.
				activity.audioPlayer.mediaPlayer.stop();
				if (AppUtil.getBoolPref("切歌随机", false) && AppUtil.getIntPref("播放顺序") == 1) {
					activity.audioPlayer.mediaPlayer.stop();
					activity.currentIndex = AppUtil.randomInt(0, activity.musicListAdapter.size() - 1);
					activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
					if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
						activity.loadLyrics();
					} else {
						activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
					}
				} else {
					activity.audioPlayer.mediaPlayer.stop();
					// Index 0 wraps to the last track. With 5 tracks, 0 becomes 4.
					if (activity.currentIndex == 0) {
						activity.currentIndex = activity.musicListAdapter.size() - 1;
					} else {
						activity.currentIndex = activity.currentIndex - 1;
					}
					activity.audioPlayer.setSourceAndPrepare(activity.musicListAdapter.getItem(activity.currentIndex), true);
					if (AppUtil.fileExists(StringUtils.left(activity.musicListAdapter.getItem(activity.currentIndex), StringUtils.lastIndexOf(activity.musicListAdapter.getItem(activity.currentIndex), ".", activity.musicListAdapter.getItem(activity.currentIndex).length() - 1)) + ".lrc")) {
						activity.loadLyrics();
					} else {
						activity.lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
					}
				}
				activity.playButton.setImage("ic_pause.png");
				MusicMetadata previousMusicMetadata = new MusicMetadata(activity, activity.musicListAdapter.getItem(activity.currentIndex));
				activity.artistLabel.setText(previousMusicMetadata.artist);
				activity.titleLabel.setText(previousMusicMetadata.title);
				if (activity.titleLabel.getText().compareTo("") == 0) {
					activity.titleLabel.setText(AppUtil.getFileName(activity.musicListAdapter.getItem(activity.currentIndex)));
				}
				if (AppUtil.getBoolPref("多功能键", false)) {
					AppUtil.deleteDirectory("/sdcard/BrideTia/launcher/");
					AppUtil.writeTextFile("/sdcard/BrideTia/launcher/hankmimusic.dat", activity.titleLabel.getText());
				}
				if (activity.artistLabel.getText().compareTo("") == 0) {
					activity.artistLabel.setText("未知艺人");
				}
				activity.updateNotification();
				activity.loadAlbumCover();
				break;
			case 5:
				activity.showToast("蓝牙已连接");
				break;
			case 6:
				activity.playButton.setImage("ic_play.png");
				activity.audioPlayer.mediaPlayer.pause();
				break;
			// A disconnect shows its toast and then pauses, just as code 6 does.
			case 7:
				activity.showToast("蓝牙已断开");
				activity.playButton.setImage("ic_play.png");
				activity.audioPlayer.mediaPlayer.pause();
				break;
			case 8:
				activity.showToast("蓝牙已开启");
				break;
		}
	}

}
