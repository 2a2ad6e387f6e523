/*
 * On every tick of the clock timer, rewrites the MainActivity time label with the current time
 * formatted as HH:mm.
 */
package com.bridetia.wearmusic;

final class ClockTicker implements TimeTickListener
{
    private MainActivity activity;

    ClockTicker(MainActivity a)
    {
        activity = a;
    }

    @Override
    public void onTick()
    {
        activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
    }
}
