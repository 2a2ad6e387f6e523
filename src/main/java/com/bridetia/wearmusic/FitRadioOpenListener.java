package com.bridetia.wearmusic;

final class FitRadioOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    FitRadioOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens fitRadioActivity on click.
        activity.openScreen(activity.fitRadioActivity);
    }
}
