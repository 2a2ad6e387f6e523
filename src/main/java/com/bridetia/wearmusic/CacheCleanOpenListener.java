/*
 * Click handler that opens the screen held in the tools activity's cacheCleanActivity field
 * through openScreen.
 */
package com.bridetia.wearmusic;

final class CacheCleanOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    CacheCleanOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.cacheCleanActivity);
    }
}
