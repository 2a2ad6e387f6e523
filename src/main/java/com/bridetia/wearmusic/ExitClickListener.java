/*
 * Closes the player screen on click. On the first exit only, tracked by the "后台提示1.1" preference,
 * it first opens the houtbfts screen.
 */
package com.bridetia.wearmusic;

final class ExitClickListener implements ClickListener {

    private JianrbfqActivity activity;

    ExitClickListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (AppUtil.getBoolPref("后台提示1.1", true)) {
            AppUtil.savePrefBoolean("后台提示1.1", false);
            activity.openScreen(activity.houtbftsActivity);
        }

        activity.finish();
    }
}
