/*
 * Click listener that opens the shezym settings screen from the main activity through openScreen.
 */
package com.bridetia.wearmusic;

final class MainSettingsAction implements ClickListener {
    private MainActivity activity;

    MainSettingsAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.shezymActivity);
    }
}
