package com.bridetia.wearmusic;

/**
 * Passes path to copyPage before finishing this screen.
 */
final class ShancwjCopyAction implements ClickListener {
    private ShancwjActivity activity;

    ShancwjCopyAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.copyPage, activity.path);
        activity.finish();
    }
}
