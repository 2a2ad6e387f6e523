/*
 * Each tick refreshes the HH:mm clock label. Once per hour, at minute 0, it plays Moment.ogg and
 * vibrates, each only if its own preference is on.
 */
package com.bridetia.wearmusic;

import java.util.GregorianCalendar;

final class HourChimeTask implements TimeTickListener {

    private JianrbfqActivity activity;

    HourChimeTask(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {

        activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        // hourChimePending stops the chime from repeating on later ticks within minute 0. Only a
        // tick that sees minute 1 re-arms it, so some tick must land in minute 1 before the next
        // hour's chime.
        if (AppUtil.getCalendarMinute(new GregorianCalendar()) == 0 && activity.hourChimePending) {
            activity.hourChimePending = false;

            if (AppUtil.getBoolPref("整点报时", false)) {
                AppUtil.playAssetFile(JianrbfqActivity.instance, "Moment.ogg");
            }
            if (AppUtil.getBoolPref("整点震动", false)) {
                activity.vibrationHelper.vibrate();
            }
        } else if (AppUtil.getCalendarMinute(new GregorianCalendar()) == 1) {
            activity.hourChimePending = true;
        }

    }
}
