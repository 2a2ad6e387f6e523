/*
 * Click listener that refreshes its QuanxsqActivity, the same as QuanxsqRefreshFirst.
 */
package com.bridetia.wearmusic;

final class QuanxsqRefreshSecond implements ClickListener {
    private QuanxsqActivity activity;

    QuanxsqRefreshSecond(QuanxsqActivity quanxsqactivity) {
        activity = quanxsqactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
