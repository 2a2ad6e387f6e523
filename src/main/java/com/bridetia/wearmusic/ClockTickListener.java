package com.bridetia.wearmusic;

final class ClockTickListener implements TimeTickListener
{
   private BaizyxzActivity activity;

   ClockTickListener(BaizyxzActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void onTick()
   {
      // HH:mm gives 24-hour time, e.g. 14:05.
      activity.topTimeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
   }
}
