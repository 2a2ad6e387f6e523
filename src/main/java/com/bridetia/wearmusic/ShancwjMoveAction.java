package com.bridetia.wearmusic;

/**
 * Passes label to firstPage before finishing this screen.
 */
final class ShancwjMoveAction implements ClickListener {
    private ShancwjActivity activity;

    ShancwjMoveAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void run() {
        activity.openScreen(activity.firstPage, activity.label);
        activity.finish();
    }
}
