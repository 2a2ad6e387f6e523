/*
 * Stores play order 1, gives shuffleButton the selected #555555 background and sets repeatButton
 * and repeatOneButton back to #222222.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：选择播放顺序第 1 项
final class ShuffleAction implements ClickListener {

    private BoflbActivity activity;

    ShuffleAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefInt("播放顺序", 1);
        activity.repeatButton.setBackgroundColor("#222222");
        activity.shuffleButton.setBackgroundColor("#555555");
        activity.repeatOneButton.setBackgroundColor("#222222");
    }

}
