package com.bridetia.wearmusic;

/**
 * Passes path to infoPage before finishing this screen.
 */
final class ShancwjInfoAction implements ClickListener {
    private ShancwjActivity activity;

    ShancwjInfoAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.infoPage, activity.path);
        activity.finish();
    }
}
