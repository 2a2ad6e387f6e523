/*
 * Click listener that closes the QiehjrmsActivity it holds without opening anything else.
 */
package com.bridetia.wearmusic;

final class QiehjrmsFinishListener implements ClickListener {
    private QiehjrmsActivity activity;

    QiehjrmsFinishListener(QiehjrmsActivity qiehjrmsactivity) {
        activity = qiehjrmsactivity;
    }

    @Override
    public final void onClick() {
        activity.finish();
    }
}
