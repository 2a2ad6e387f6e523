package com.bridetia.wearmusic;

final class MemoryCleanupTask implements TickListener {
    private ZhengzbfActivity activity;

    MemoryCleanupTask(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        if (!activity.seeking) {
            activity.progressBar.setMax(activity.playbackController.mediaPlayer.getDuration());
            activity.progressBar.setProgress(activity.playbackController.mediaPlayer.getCurrentPosition());
        }
    }
}
