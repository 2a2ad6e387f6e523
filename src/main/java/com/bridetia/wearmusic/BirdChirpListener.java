/*
 * On click, opens playerScreen with one whitenoise file's bare name when that file exists at its
 * full path. Otherwise it stores that bare name under a preference key and opens downloadScreen
 * with a remote address.
 */
package com.bridetia.wearmusic;

final class BirdChirpListener implements ClickListener
{
  private BaizyxzActivity activity;

  BirdChirpListener(BaizyxzActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick()
  {
    if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3"))
    {
      activity.openScreen(activity.playerScreen, "niaoming.hmp3");
    } else
    {
      // The name is saved before openScreen runs, so the value is already stored when
      // downloadScreen opens.
      AppUtil.savePrefString("白噪音路径", "niaoming.hmp3");
      activity.openScreen(activity.downloadScreen, "https://files.example/ir9bOqm9soj");
    }
  }
}
