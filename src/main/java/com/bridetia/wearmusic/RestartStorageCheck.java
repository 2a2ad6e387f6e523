package com.bridetia.wearmusic;

/** Coming back to the menu from another page: storage permission and the library are checked again. */
final class RestartStorageCheck implements ActionListener {
    private ZhuckActivity activity;

    RestartStorageCheck(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.checkStoragePermission();
    }
}
