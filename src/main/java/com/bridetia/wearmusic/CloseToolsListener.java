/*
 * Click handler that finishes the XiaogjzyActivity it was given, closing that screen.
 */
package com.bridetia.wearmusic;

final class CloseToolsListener implements ClickListener {
    private XiaogjzyActivity activity;

    CloseToolsListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
