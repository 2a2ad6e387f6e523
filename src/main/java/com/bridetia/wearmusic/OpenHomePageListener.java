package com.bridetia.wearmusic;

final class OpenHomePageListener implements ClickListener {
    private ZhengzbfActivity activity;

    OpenHomePageListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.navigating = false;
        activity.openScreen(activity.volumeScreen);
    }
}
