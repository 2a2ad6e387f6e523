/*
 * Click handler that opens the screen held in the tools activity's cloudMusicActivity field
 * through openScreen.
 */
package com.bridetia.wearmusic;

final class CloudMusicOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    CloudMusicOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.cloudMusicActivity);
    }
}
