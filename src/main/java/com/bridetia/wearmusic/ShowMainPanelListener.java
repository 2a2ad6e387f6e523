package com.bridetia.wearmusic;

final class ShowMainPanelListener implements ClickListener {
    private ZhengzbfActivity activity;

    ShowMainPanelListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.mainView.setVisible(true);
        activity.exitMenuView.setVisible(false);
    }
}
