/*
 * Enabling the continuous reminder stores true, starts a new day of counters when the stored day
 * differs from AppUtil.getCalendarDay for today, checks the switch and writes the stored totals
 * into statsText.
 */
package com.bridetia.wearmusic;

import java.util.GregorianCalendar;

// StatsHandler 的实现：启用耳机安全连续提醒并显示播放统计
final class ListeningStatsAction implements StatsHandler {

    private ErjaqActivity activity;

    ListeningStatsAction(ErjaqActivity host) {
        this.activity = host;
    }

    @Override
    public void onSelect() {
        AppUtil.savePrefBoolean("耳机安全连续提醒", true);
        // 每日统计初始化：跨天时重置播放时长
        if (AppUtil.getIntPref("今日播放时长日期") != AppUtil.getCalendarDay(new GregorianCalendar())) {
            // Today's day is saved first and then all five counters are set to zero, so a second
            // call on the same day keeps them.
            AppUtil.savePrefInt("今日播放时长日期", AppUtil.getCalendarDay(new GregorianCalendar()));
            AppUtil.savePrefInt("播放分钟", 0);
            AppUtil.savePrefInt("播放小时", 0);
            AppUtil.savePrefInt("高音量小时", 0);
            AppUtil.savePrefInt("高音量分钟", 0);
            AppUtil.savePrefInt("连续播放次数", 0);
        }
        activity.volumeNotifySwitch.setChecked(true);
        // For example, 2 h 15 min of play, 3 long runs and 0 h 40 min at high volume render as
        // "播放总时长\n2小时15分钟\n\n长时间连续播放\n3次\n\n高音量累计\n0小时40分钟".
        activity.statsText.setText("播放总时长\n" + AppUtil.getIntPref("播放小时") + "小时" + AppUtil.getIntPref("播放分钟") + "分钟\n\n长时间连续播放\n" + AppUtil.getIntPref("连续播放次数") + "次\n\n高音量累计\n" + AppUtil.getIntPref("高音量小时") + "小时" + AppUtil.getIntPref("高音量分钟") + "分钟");
    }
}
