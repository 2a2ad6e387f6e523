/*
 * Click listener that opens the guanyck screen from the main activity through openScreen.
 */
package com.bridetia.wearmusic;

final class MainAboutAction implements ClickListener {
    private MainActivity activity;

    MainAboutAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.guanyckActivity);
    }
}
