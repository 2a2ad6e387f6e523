/*
 * Click listener that opens the chuanswj screen from the main activity through openScreen.
 */
package com.bridetia.wearmusic;

final class MainImportAction implements ClickListener {
    private MainActivity activity;

    MainImportAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.chuanswjActivity);
    }
}
