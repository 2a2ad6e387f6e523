/*
 * When the lyric request fails, closes the loading indicator and shows the same saved dialog as
 * the success path, so the song is still reported as saved.
 */
package com.bridetia.wearmusic;

final class LyricSavedHandler implements ErrorCallback {

	private YunssActivity activity;
	LyricSavedHandler(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void onError (String message) {
		activity.dismissLoading();
		activity.showDialog("已保存并添加到资料库", "以后可在抬腕听歌-正在播放，中离线收听此音乐，若资料库中无法识别，请到设置中修改资料库路径为\"全盘扫描\"或\"Lumo文件夹\"。");
	}
}
