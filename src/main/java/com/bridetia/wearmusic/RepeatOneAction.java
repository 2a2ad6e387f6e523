/*
 * Stores play order 2, marks repeatOneButton as selected with #555555 and sets repeatButton and
 * shuffleButton back to the unselected #222222.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：选择播放顺序第 2 项
final class RepeatOneAction implements ClickListener {

    private BoflbActivity activity;

    RepeatOneAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        AppUtil.savePrefInt("播放顺序", 2);
        activity.repeatButton.setBackgroundColor("#222222");
        activity.shuffleButton.setBackgroundColor("#222222");
        activity.repeatOneButton.setBackgroundColor("#555555");
    }

}
