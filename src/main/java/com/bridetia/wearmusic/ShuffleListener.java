/*
 * Sets play order to 1, the random mode used on song completion and, with "切歌随机" on, by the skip
 * buttons. It highlights the shuffle button and dims the other two.
 */
package com.bridetia.wearmusic;

final class ShuffleListener implements ClickListener {

    private JianjbflbActivity activity;

    ShuffleListener(JianjbflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
       AppUtil.savePrefInt("播放顺序", 1);
       activity.repeatButton.setBackgroundColor("#222222");
       activity.shuffleButton.setBackgroundColor("#555555");
       activity.repeatOneButton.setBackgroundColor("#222222");
    }
}
