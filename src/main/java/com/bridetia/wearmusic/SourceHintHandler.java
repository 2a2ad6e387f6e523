/*
 * Shows a dialog telling the user to switch to another cloud music line in settings when loading
 * fails.
 */
package com.bridetia.wearmusic;

final class SourceHintHandler implements ClickListener {
	private YunssActivity activity;
	SourceHintHandler(YunssActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.showDialog("更换音乐源",
			"若无法加载，请到抬腕听歌-设置中更换其它云音乐线路，若所有线路均出现故障，请到Lumo社区（support.lumo.example）反馈并耐心等待后续修复或应用更新。");
		
	}
}
