/*
 * Each click sets navigating to false before opening the volume screen, whatever value the flag
 * held.
 */
package com.bridetia.wearmusic;

final class OpenVolumePageListener implements ClickListener {
    private ZhengzbfActivity activity;

    OpenVolumePageListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.navigating = false;
        activity.openScreen(activity.volumeScreen);
    }
}
