package com.bridetia.wearmusic;

final class SortModeTwoStyler implements ClickListener {

 private JianjbflbActivity activity;

 SortModeTwoStyler(JianjbflbActivity activity) {
  this.activity = activity;
 }
 
 @Override
 public final void onClick() {
  // Mode 2 replays the current song on completion, so repeatOnceButton gets the active shade.
  AppUtil.savePrefInt("播放顺序", 2);
  activity.button_rp.setBackgroundColor("#222222");
  activity.button_sh.setBackgroundColor("#222222");
  activity.button_sx.setBackgroundColor("#555555");
 }
}
