/*
 * A tap starts the activity class of alarmActivity from the given page, without finishing the
 * current page.
 */
package com.bridetia.wearmusic;

final class AlarmOpenListener implements ClickListener {
    private XiaogjzyActivity activity;

    AlarmOpenListener(XiaogjzyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens alarmActivity on click.
        activity.openScreen(activity.alarmActivity);
    }
}
