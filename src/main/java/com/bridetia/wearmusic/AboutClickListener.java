/*
 * A tap opens the About page; openScreen starts a new activity of guanyckPage's class rather than
 * showing that object.
 */
package com.bridetia.wearmusic;

/** 关于: the About page. */
final class AboutClickListener implements ClickListener {
    private ZhuckActivity activity;

    AboutClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.guanyckPage);
    }
}
