package com.bridetia.wearmusic;

/** 传输音乐: how to put music on the watch. */
final class ImportClickListener implements ClickListener {
    private ZhuckActivity activity;

    ImportClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.chuanswjPage);
    }
}
