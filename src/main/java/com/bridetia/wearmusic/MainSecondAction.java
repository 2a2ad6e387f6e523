package com.bridetia.wearmusic;

/**
 * Opens guanyckActivity when clicked and does nothing else.
 */
final class MainSecondAction implements ClickListener {
    private MainActivity activity;

    MainSecondAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void run() {
        activity.openScreen(activity.guanyckActivity);
    }
}
