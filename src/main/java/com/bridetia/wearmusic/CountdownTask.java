package com.bridetia.wearmusic;

final class CountdownTask implements TimeTickListener {
    private ZhengzbfActivity activity;

    CountdownTask(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (activity.countdownSeconds > 0) {
            activity.countdownSeconds = activity.countdownSeconds - 1;
        } else {
            activity.countdownSeconds = 59;
            activity.countdownMinutes = activity.countdownMinutes - 1;
        }
        if (activity.countdownSeconds == 0 && activity.countdownMinutes == 0) {
            activity.onTimerFinished();
        }
    }
}
