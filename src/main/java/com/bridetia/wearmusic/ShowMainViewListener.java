package com.bridetia.wearmusic;

final class ShowMainViewListener implements ClickListener {
    private ZhengzbfActivity activity;

    ShowMainViewListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.mainView.setVisible(true);
        activity.exitMenuView.setVisible(false);
    }
}
