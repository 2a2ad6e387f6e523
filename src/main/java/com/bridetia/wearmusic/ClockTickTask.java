package com.bridetia.wearmusic;

final class ClockTickTask implements TimeTickListener {
    private BaizybfActivity activity;

    ClockTickTask(BaizybfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        int currentPosition = 0;
        if (AppUtil.released && AppUtil.player == null) {
            currentPosition = 0;
        } else {
            currentPosition = AppUtil.player.getCurrentPosition();
        }
        int duration = 0;
        if (AppUtil.released && AppUtil.player == null) {
            duration = 0;
        } else {
            duration = AppUtil.player.getDuration();
        }
        // jump back to 5 s once playback is within the last 5 s of the track
        if (currentPosition > duration - 5000 && !AppUtil.released && AppUtil.player != null) {
            AppUtil.player.seekTo(5000);
        }
    }
}
