/*
 * Click listener that opens the xiaogjzy screen from the main activity through openScreen.
 */
package com.bridetia.wearmusic;

final class MainToolsAction implements ClickListener {
    private MainActivity activity;

    MainToolsAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.xiaogjzyActivity);
    }
}
