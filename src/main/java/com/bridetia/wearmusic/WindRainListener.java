/*
 * On click, opens playerScreen with a whitenoise file's bare name when the file exists. If it is
 * missing, it records that name under a preference key and opens downloadScreen with a remote
 * address.
 */
package com.bridetia.wearmusic;

final class WindRainListener implements ClickListener
{
  private BaizyxzActivity activity;

  WindRainListener(BaizyxzActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3"))
    {
      activity.openScreen(activity.playerScreen, "fengyu.hmp3");
    } else
    {
      // The save comes before openScreen, so downloadScreen opens with the name already stored.
      AppUtil.savePrefString("白噪音路径", "fengyu.hmp3");
      activity.openScreen(activity.downloadScreen, "https://files.example/iY3Z2qor8yj");
    }
  }
}
