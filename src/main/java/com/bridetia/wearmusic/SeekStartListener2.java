package com.bridetia.wearmusic;

final class SeekStartListener2 implements SeekStartCallback {
    private ZhengzbfActivity activity;

    SeekStartListener2(ZhengzbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeekStart() {
        activity.seeking = true;
    }
}
