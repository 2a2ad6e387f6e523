package com.bridetia.wearmusic;

final class ShowMainViewRefreshListener implements ClickListener {
    private ZhengzbfActivity activity;

    ShowMainViewRefreshListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.mainView.setVisible(true);
        activity.exitMenuView.setVisible(false);
        activity.playInBackground();
    }
}
