/*
 * Stores play order 0, gives repeatButton the selected #555555 background and sets shuffleButton
 * and repeatOneButton back to #222222. ShuffleAction and RepeatOneAction do the same for 1 and 2.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：选择播放顺序第 0 项
final class RepeatListAction implements ClickListener {

    private BoflbActivity activity;

    RepeatListAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefInt("播放顺序", 0);
        activity.repeatButton.setBackgroundColor("#555555");
        activity.shuffleButton.setBackgroundColor("#222222");
        activity.repeatOneButton.setBackgroundColor("#222222");
    }

}
