/*
 * Click listener that closes its ShancwjActivity without touching the selected file.
 */
package com.bridetia.wearmusic;

final class ShancwjFinishListener implements ClickListener {
    private ShancwjActivity activity;

    ShancwjFinishListener(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
