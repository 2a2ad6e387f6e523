/*
 * On long click, opens songFileScreen with the full path of one whitenoise file, but only if that
 * file exists.
 */
package com.bridetia.wearmusic;

final class StreamListener implements LongClickListener
{
   private BaizyxzActivity activity;

   StreamListener(BaizyxzActivity activity)
   {
      this.activity = activity;
   }

   @Override
   public final void onLongClick()
   {
      if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiliu.hmp3"))
      {
         activity.openScreen(activity.songFileScreen, "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiliu.hmp3");
      }
   }
}
