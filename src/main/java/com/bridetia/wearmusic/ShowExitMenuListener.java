/*
 * A long press hides the main view, shows the exit menu and calls its requestScrollFocus;
 * OpenTimerPageListener reverses this swap.
 */
package com.bridetia.wearmusic;

final class ShowExitMenuListener implements LongClickListener {
    private ZhengzbfActivity activity;

    ShowExitMenuListener(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLongClick() {
        activity.mainView.setVisible(false);
        activity.exitMenuView.setVisible(true);
        activity.exitMenuView.requestScrollFocus();
    }
}
