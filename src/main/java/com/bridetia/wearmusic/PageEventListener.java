package com.bridetia.wearmusic;

/** Each time the menu shows again: storage permission and the custom library are checked again. */
final class PageEventListener implements ActionListener {
    private ZhuckActivity activity;

    PageEventListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        activity.checkStoragePermission();
    }
}
