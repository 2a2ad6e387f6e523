package com.bridetia.wearmusic;

final class DetailLibraryListener implements ClickListener {
    private ZhengzbfActivity activity;

    DetailLibraryListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.navigating = false;
        if (AppUtil.getBoolPref("详细资料库", false)) {
            activity.openScreen(activity.detailLibraryScreen);
        } else {
            activity.openScreen(activity.libraryScreen);
        }
    }
}
