/*
 * On each tick, writes the current time as HH:mm into a label captured from either activity at
 * construction. Because the reference is taken once, later reassignment of the activity's field is
 * not seen.
 */
package com.bridetia.wearmusic;

final class ClockTickListener implements TimeTickListener
{
   private TextLabel timeLabel;

   ClockTickListener(BaizyxzActivity activity)
   {
      this.timeLabel = activity.topTimeLabel;
   }

   ClockTickListener(ZhuckActivity activity)
   {
      this.timeLabel = activity.timeText;
   }

   @Override
   public final void onTick()
   {
      timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
   }
}
