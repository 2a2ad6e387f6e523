/*
 * Takes the lyric response and writes its lrc.lyric text to an .lrc file named after the selected
 * row, then closes the loading indicator and shows the saved dialog.
 */
package com.bridetia.wearmusic;

final class LyricResponseHandler implements ResultCallback {
	private YunssActivity activity;
	LyricResponseHandler(YunssActivity activity) {this.activity = activity;}
	@Override
    public final void onResult(String result) {
		JsonObjectWrapper body = new JsonObjectWrapper(result);

		String sgc = body.getString("sgc");

		String sfy = body.getString("sfy");

		String qfy = body.getString("qfy");

		JsonObjectWrapper lrc = body.getObject("lrc");

		String version = lrc.getString("version");

		String lyric = lrc.getString("lyric");

		JsonObjectWrapper klyric = body.getObject("klyric");

		String code = body.getString("code");

		// Save to local file.
		AppUtil.writeTextFile(DefaultPaths.root + "/BrideTia/music/" + toFileName(activity.songNames.get(activity.lineIndex) + " - " + activity.artistNames.get(activity.lineIndex)) + ".lrc", lyric);

		activity.dismissLoading();
		activity.showDialog("已保存并添加到资料库", "以后可在抬腕听歌-正在播放，中离线收听此音乐，若资料库中无法识别，请到设置中修改资料库路径为\"全盘扫描\"或\"Lumo文件夹\"。");
	}

	/**
	 * Turns both path separators into underscores, so "A\B" becomes "A_B" and the name stays a
	 * single path segment.
	 */
	private static String toFileName(String name) {
		return name.replace('/', '_').replace('\\', '_');
	}
}
