package com.bridetia.wearmusic;

/**
 * Click listener that only refreshes the main activity; it behaves the same as MainUpdateFirst.
 */
final class MainUpdateSecond implements ClickListener {
    private MainActivity activity;

    MainUpdateSecond(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
