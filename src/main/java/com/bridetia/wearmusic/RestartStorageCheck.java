package com.bridetia.wearmusic;

/** Coming back to the menu from another page: storage permission and the library are checked again. */
final class PageStateListener implements ActionListener {
    private ZhuckActivity activity;

    PageStateListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.checkStoragePermission();
    }
}
