package com.bridetia.wearmusic;

final class OpenDetailPageListener implements ClickListener {
    private ZhengzbfActivity activity;

    OpenDetailPageListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.mainView.setVisible(true);
        activity.playlistView.setVisible(false);
        activity.timerPending = true;
        activity.openScreen(activity.timerScreen);
    }
}
