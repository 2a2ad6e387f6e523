/*
 * Sets play order to 2, which SongCompletionListener uses to replay the current index. It
 * highlights the repeat-one button and dims the other two.
 */
package com.bridetia.wearmusic;

final class RepeatOneListener implements ClickListener {

 private JianjbflbActivity activity;

 RepeatOneListener(JianjbflbActivity activity) {
  this.activity = activity;
 }
 
 @Override
 public final void onClick() {
  AppUtil.savePrefInt("播放顺序", 2);
  activity.repeatButton.setBackgroundColor("#222222");
  activity.shuffleButton.setBackgroundColor("#222222");
  activity.repeatOneButton.setBackgroundColor("#555555");
 }
}
