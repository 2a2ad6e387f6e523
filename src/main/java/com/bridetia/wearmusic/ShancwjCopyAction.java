package com.bridetia.wearmusic;

/**
 * Passes label to secondPage before finishing this screen.
 */
final class ShancwjCopyAction implements ClickListener {
    private ShancwjActivity activity;

    ShancwjCopyAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void run() {
        activity.openScreen(activity.secondPage, activity.label);
        activity.finish();
    }
}
