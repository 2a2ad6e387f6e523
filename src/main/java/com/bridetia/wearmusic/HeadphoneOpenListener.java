/*
 * Click handler that opens the screen held in the tools activity's headphoneActivity field.
 */
package com.bridetia.wearmusic;

final class HeadphoneOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    HeadphoneOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.headphoneActivity);
    }
}
