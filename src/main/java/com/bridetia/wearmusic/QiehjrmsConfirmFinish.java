/*
 * Opens the jianrjddhk screen with the argument "1", then finishes this qiehjrms screen.
 * ShezymModeSelector opens the same screen with "2".
 */
package com.bridetia.wearmusic;

final class QiehjrmsConfirmFinish implements ClickListener {
    private QiehjrmsActivity activity;

    QiehjrmsConfirmFinish(QiehjrmsActivity qiehjrmsactivity) {
        activity = qiehjrmsactivity;
    }

    @Override
    public final void onClick() {
        activity.openScreen(activity.jianrjddhkActivity, "1");
        activity.finish();
    }
}
