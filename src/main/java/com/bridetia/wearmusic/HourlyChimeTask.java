package com.bridetia.wearmusic;

import java.util.GregorianCalendar;

final class HourlyChimeTask implements TimeTickListener {
    private ZhengzbfActivity activity;

    HourlyChimeTask(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        // chime once at minute 0, re-armed at minute 1
        if (AppUtil.getCalendarMinute(new GregorianCalendar()) == 0 && activity.chimePending) {
            activity.chimePending = false;
            if (AppUtil.getBoolPref("整点报时", false)) AppUtil.playAssetFile(ZhengzbfActivity.instance, "Moment.ogg");
            if (AppUtil.getBoolPref("整点震动", false)) activity.vibrationHelper.vibrate();
        } else if (AppUtil.getCalendarMinute(new GregorianCalendar()) == 1) {
            activity.chimePending = true;
        }
    }
}
