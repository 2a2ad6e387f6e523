/*
 * After the song download completes, closes the progress dialog, shows a loading indicator and
 * requests the lyrics for the songIds entry at lineIndex, for example id 123 gives
 * "/lyric?id=123".
 */
package com.bridetia.wearmusic;

final class LyricDownloadStarter implements CompleteCallback {
	private YunssActivity activity;
	LyricDownloadStarter(YunssActivity activity) {this.activity = activity;}
	@Override
	public final void onComplete() {
		activity.progressBar.dialog.dismiss();
		activity.showLoading("正在缓存歌词");
		activity.lyricRequest.load(activity.cloudmusicApi + "/lyric?id=" + activity.songIds.getText(activity.lineIndex));
	}
	
}
