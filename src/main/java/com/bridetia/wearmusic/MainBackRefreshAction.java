package com.bridetia.wearmusic;

/**
 * Click listener that only refreshes the main activity; it behaves the same as MainTitleRefreshAction.
 */
final class MainBackRefreshAction implements ClickListener {
    private MainActivity activity;

    MainBackRefreshAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
