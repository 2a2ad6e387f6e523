package com.bridetia.wearmusic;

/** The extra view redraws the menu, as the title does. */
final class ExtraClickListener implements ClickListener {
    private ZhuckActivity activity;

    ExtraClickListener(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.refresh();
    }
}
