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
    public final void onClick() {
        activity.openScreen(activity.guanyckActivity);
    }
}
