/*
 * On each click, shows the main view in place of the exit menu, sets timerPending to true, then
 * opens the timer screen.
 */
package com.bridetia.wearmusic;

final class OpenTimerPageListener implements ClickListener {
    private ZhengzbfActivity activity;

    OpenTimerPageListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        activity.mainView.setVisible(true);
        activity.exitMenuView.setVisible(false);
        activity.timerPending = true;
        activity.openScreen(activity.timerScreen);
    }
}
