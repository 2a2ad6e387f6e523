package com.bridetia.wearmusic;

final class ResetPlayOrderListener implements ClickListener {
    private JianjbflbActivity jianjbflbActivity;

    ResetPlayOrderListener(JianjbflbActivity jianjbflbActivity) {
        this.jianjbflbActivity = jianjbflbActivity;
    }

    /**
     * Stores play order 0, highlights the repeat button and dims the other two.
     */
    @Override
    public final void handleClick() {
        AppUtil.savePrefInt("播放顺序", 0);
        this.jianjbflbActivity.button_rp.setColor("#555555");
        this.jianjbflbActivity.button_sh.setColor("#222222");
        this.jianjbflbActivity.button_sx.setColor("#222222");
    }
}
