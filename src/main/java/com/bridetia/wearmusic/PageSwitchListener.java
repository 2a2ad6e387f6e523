package com.bridetia.wearmusic;

final class PageSwitchListener implements ClickListener {
    private ShouyypbfActivity activity;

    PageSwitchListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens yinlkzPage on click.
        activity.openScreen(activity.volumePage);
    }
}
