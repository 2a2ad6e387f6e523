package com.bridetia.wearmusic;

/** 播放中: the compatibility player when 兼容模式 is on, else the now-playing player. */
final class PlayingClickListener implements ClickListener {
    private ZhuckActivity activity;

    PlayingClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(AppUtil.getBoolPref("兼容模式", false) ? activity.jianrbfqPage : activity.zhengzbfPage);
    }
}
