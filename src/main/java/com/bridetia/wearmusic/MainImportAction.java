package com.bridetia.wearmusic;

/**
 * Opens chuanswjActivity when clicked and does nothing else.
 */
final class MainPlayAction implements ClickListener {
    private MainActivity activity;

    MainPlayAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.chuanswjActivity);
    }
}
