/*
 * On click, opens playerScreen with one whitenoise file's bare name if the file exists at its full
 * path. Otherwise it saves that name under a preference key and opens downloadScreen with a remote
 * address.
 */
package com.bridetia.wearmusic;

final class TrainListener implements ClickListener
{
  private BaizyxzActivity activity;

  TrainListener(BaizyxzActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3"))
    {
      activity.openScreen(activity.playerScreen, "huoche.hmp3");
    } else
    {
      // Stored before openScreen, so the value is in place when downloadScreen opens.
      AppUtil.savePrefString("白噪音路径", "huoche.hmp3");
      activity.openScreen(activity.downloadScreen, "https://files.example/iiQPVqor94f");
    }
  }
}
