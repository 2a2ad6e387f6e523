/*
 * Keeps per-tick listening statistics, one tick counting as a minute. The stored minute total
 * rolls into the hour total at 60. Every 40 ticks, it bumps 连续播放次数 and shows a dialog. While
 * 耳机安全高音量提醒 is on and the volume is high, a separate counter warns every 10 ticks and keeps its
 * own minute and hour totals.
 */
package com.bridetia.wearmusic;

final class PlaybackStatsTicker implements TimeTickListener
{
    private JianrbfqActivity activity;

    PlaybackStatsTicker(JianrbfqActivity a)
    {
        activity = a;
    }

    @Override
    public void onTick()
    {
        activity.minuteCounter++;
        // The counter resets to 0 on the 40th tick, so the dialog repeats every 40 ticks.
        if (activity.minuteCounter >= 40)
        {
            activity.minuteCounter = 0;
            AppUtil.savePrefInt("连续播放次数", AppUtil.getIntPref("连续播放次数") + 1);
            activity.showDialog("您已连续听歌超过40分钟");
        }

        // With 播放分钟 at 59, the next tick stores 0 and adds one to 播放小时. Below 59 the minutes just
        // go up by one.
        if (AppUtil.getIntPref("播放分钟") < 59)
            AppUtil.savePrefInt("播放分钟", AppUtil.getIntPref("播放分钟") + 1);
        else
        {
            AppUtil.savePrefInt("播放分钟", 0);
            AppUtil.savePrefInt("播放小时", AppUtil.getIntPref("播放小时") + 1);
        }

        // High volume means above 60% of the maximum
        if (AppUtil.getBoolPref("耳机安全高音量提醒", false) && AppUtil.getCurrentVolume(JianrbfqActivity.instance) > AppUtil.getMaxVolume(JianrbfqActivity.instance) * 0.6)
        {
            // With a maximum volume of 15 the limit is 9, so volume 10 counts a loud tick. Quieter
            // ticks leave loudCounter as it is rather than resetting it.
            activity.loudCounter++;
            if (activity.loudCounter >= 10)
            {
                activity.loudCounter = 0;
                activity.showDialog("您已在高音量下听歌超过10分钟，建议调低音量。长时间处于高音量状态，可能会损伤听力。");
            }

            if (AppUtil.getIntPref("高音量分钟") < 59)
                AppUtil.savePrefInt("高音量分钟", AppUtil.getIntPref("高音量分钟") + 1);
            else
            {
                AppUtil.savePrefInt("高音量分钟", 0);
                AppUtil.savePrefInt("高音量小时", AppUtil.getIntPref("高音量小时") + 1);
            }
        }
    }
}
