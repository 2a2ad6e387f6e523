/*
 * Click listener that refreshes its QuanxsqActivity; QuanxsqRefreshSecond does the same.
 */
package com.bridetia.wearmusic;

final class QuanxsqRefreshFirst implements ClickListener {
    private QuanxsqActivity activity;

    QuanxsqRefreshFirst(QuanxsqActivity quanxsqactivity) {
        activity = quanxsqactivity;
    }

    @Override
    public final void onClick() {
        activity.refresh();
    }
}
