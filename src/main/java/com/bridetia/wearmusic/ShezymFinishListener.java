/*
 * Click listener that closes the ShezymActivity settings screen it holds.
 */
package com.bridetia.wearmusic;

final class ShezymFinishListener implements ClickListener {
    private ShezymActivity activity;

    ShezymFinishListener(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
