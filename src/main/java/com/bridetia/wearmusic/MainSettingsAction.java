package com.bridetia.wearmusic;

/**
 * Opens shezymActivity when clicked and does nothing else.
 */
final class MainFourthAction implements ClickListener {
    private MainActivity activity;

    MainFourthAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.shezymActivity);
    }
}
