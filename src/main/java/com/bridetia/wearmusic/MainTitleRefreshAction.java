package com.bridetia.wearmusic;

/**
 * Click listener that only refreshes the main activity; it behaves the same as MainBackRefreshAction.
 */
final class MainTitleRefreshAction implements ClickListener {
    private MainActivity activity;

    MainTitleRefreshAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
