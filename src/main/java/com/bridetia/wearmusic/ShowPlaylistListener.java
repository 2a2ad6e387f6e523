package com.bridetia.wearmusic;

final class ShowPlaylistListener implements FileCheckAction {
    private ZhengzbfActivity activity;

    ShowPlaylistListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.mainView.setVisible(false);
        activity.playlistView.setVisible(true);
        activity.playlistView.refresh();
    }
}
