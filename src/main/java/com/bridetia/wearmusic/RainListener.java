/*
 * On long click, opens songFileScreen with the full path of one whitenoise file. It does so only
 * if that file exists; otherwise nothing happens.
 */
package com.bridetia.wearmusic;

final class RainListener implements LongClickListener
{
   private BaizyxzActivity activity;

   RainListener(BaizyxzActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void onLongClick()
   {
      if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiayu.hmp3"))
      {
         activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiayu.hmp3");
      }
   }
}
