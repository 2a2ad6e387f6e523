/*
 * Scan callback whose run step just asks the main activity to validate its music path.
 */
package com.bridetia.wearmusic;

final class MainScanTrigger implements ScanCallback {
    private MainActivity activity;

    MainScanTrigger(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void run() {
        activity.validateMusicPath();
    }
}
