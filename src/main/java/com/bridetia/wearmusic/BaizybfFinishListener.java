/*
 * Click listener that just finishes the BaizybfActivity it was built with.
 */
package com.bridetia.wearmusic;

final class BaizybfFinishListener implements ClickListener {
    private BaizybfActivity activity;

    BaizybfFinishListener(BaizybfActivity baizybfactivity) {
        activity = baizybfactivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
