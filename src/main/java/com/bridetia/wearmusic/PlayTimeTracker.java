/*
 * Updates listening counters on each tick. It keeps a minutes-and-hours play total in preferences,
 * and every 40 ticks it shows a long-listening dialog and bumps a stored count. When the
 * high-volume reminder is on and the volume is above 60% of the maximum, it also counts
 * high-volume ticks, shows a dialog every 10 of them and keeps its own minutes-and-hours total.
 */
package com.bridetia.wearmusic;

// 播放时间和计时功能
final class PlayTimeTracker implements TimeTickListener {
	private ZhengzbfActivity activity;
	PlayTimeTracker(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onTick() {
		// 累计连续播放次数
		activity.continuousTicks++;
		if (activity.continuousTicks >= 40) {
			activity.continuousTicks = 0;
			AppUtil.savePrefInt("连续播放次数", AppUtil.getIntPref("连续播放次数") + 1);
			activity.showDialog("您已连续听歌超过40分钟");
		}
		
		// Minutes roll over at 59: the count goes back to 0 and the hours go up by one.
		if (AppUtil.getIntPref("播放分钟") < 59) {
			AppUtil.savePrefInt("播放分钟", AppUtil.getIntPref("播放分钟") + 1);
		} else {
			AppUtil.savePrefInt("播放分钟", 0);
			AppUtil.savePrefInt("播放小时", AppUtil.getIntPref("播放小时") + 1);
		}
		
		// 高音量累计检测
		if (AppUtil.getBoolPref("耳机安全高音量提醒", false)
			&& AppUtil.getCurrentVolume(ZhengzbfActivity.instance) > AppUtil.getMaxVolume(ZhengzbfActivity.instance) * 0.6) {
			activity.highVolumeTicks++;
			if (activity.highVolumeTicks >= 10) {
				activity.highVolumeTicks = 0;
				activity.showDialog("您已在高音量下听歌超过10分钟，建议调低音量。长时间处于高音量状态，可能会损伤听力。");
			}
			
			if (AppUtil.getIntPref("高音量分钟") < 59) {
				AppUtil.savePrefInt("高音量分钟", AppUtil.getIntPref("高音量分钟") + 1);
			} else {
				AppUtil.savePrefInt("高音量分钟", 0);
				AppUtil.savePrefInt("高音量小时", AppUtil.getIntPref("高音量小时") + 1);
			}
		}
	}

}
