package com.bridetia.wearmusic;

/**
 * Checked opens primaryScreen. Unchecked opens secondaryScreen with the argument "2".
 */
final class ShezymModeSelector implements ClickListener {
    private ShezymActivity activity;

    ShezymModeSelector(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        if (activity.modeToggle.isChecked()) {
            activity.openScreen(activity.primaryScreen);
        } else {
            activity.openScreen(activity.secondaryScreen, "2");
        }
    }
}
