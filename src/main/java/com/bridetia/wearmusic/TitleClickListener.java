/*
 * Calls the menu activity's refresh when the title is tapped.
 */
package com.bridetia.wearmusic;

/** The title redraws the menu. */
final class TitleClickListener implements ClickListener {
    private ZhuckActivity activity;

    TitleClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.refresh();
    }
}
