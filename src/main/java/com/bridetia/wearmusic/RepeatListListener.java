/*
 * A click stores play order 0 and colours the three order buttons so that only the repeat button
 * shows the lighter #555555.
 */
package com.bridetia.wearmusic;

final class RepeatListListener implements ClickListener {
    private JianjbflbActivity jianjbflbActivity;

    RepeatListListener(JianjbflbActivity jianjbflbActivity) {
        this.jianjbflbActivity = jianjbflbActivity;
    }

    /**
     * Stores play order 0, highlights the repeat button and dims the other two.
     */
    @Override
    public final void onClick() {
        // RepeatOneListener and ShuffleListener write 2 and 1 to this same key.
        AppUtil.savePrefInt("播放顺序", 0);
        this.jianjbflbActivity.repeatButton.setBackgroundColor("#555555");
        this.jianjbflbActivity.shuffleButton.setBackgroundColor("#222222");
        this.jianjbflbActivity.repeatOneButton.setBackgroundColor("#222222");
    }
}
