/*
 * Click handler that calls finish() on the ErjaqActivity passed in at construction.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：关闭耳机安全统计页
final class FinishListeningStatsAction implements ClickListener {

    private ErjaqActivity activity;

    FinishListeningStatsAction(ErjaqActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
