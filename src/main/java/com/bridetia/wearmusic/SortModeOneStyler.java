package com.bridetia.wearmusic;

final class SortModeOneStyler implements ClickListener {

    private JianjbflbActivity activity;

    SortModeOneStyler(JianjbflbActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
       // Mode 1 is the random order in SongCompletionListener, so the shuffle button gets the
       // lighter #555555 shade.
       AppUtil.savePrefInt("播放顺序", 1);
       activity.button_rp.setBackgroundColor("#222222");
       activity.button_sh.setBackgroundColor("#555555");
       activity.button_sx.setBackgroundColor("#222222");
    }
}
