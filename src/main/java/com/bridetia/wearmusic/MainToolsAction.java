package com.bridetia.wearmusic;

/**
 * Opens xiaogjzyActivity when clicked and does nothing else.
 */
final class MainThirdAction implements ClickListener {
    private MainActivity activity;

    MainThirdAction(MainActivity mainactivity) {
        activity = mainactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.xiaogjzyActivity);
    }
}
