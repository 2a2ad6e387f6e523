/*
 * Task body that hands the activity's statusText to the player's setSourceAndPrepare and returns
 * null; statusText must be set first, as StationSelectListener does.
 */
package com.bridetia.wearmusic;

final class StreamPrepareTask implements CallableTask {
    private ShouyypbfActivity activity;

    StreamPrepareTask(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call() {
        activity.player.setSourceAndPrepare(activity.statusText, true);
        return null;
    }
}
