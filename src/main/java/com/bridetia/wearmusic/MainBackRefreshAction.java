package com.bridetia.wearmusic;

/**
 * Click listener that only refreshes the main activity; it behaves the same as MainUpdateSecond.
 */
final class MainUpdateFirst implements ClickListener {
    private MainActivity activity;

    MainUpdateFirst(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
