package com.bridetia.wearmusic;

final class ProgressSelectListener implements ResultListener {
    private YunbfActivity activity;

    ProgressSelectListener(YunbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String path) {
        // Loads the returned path into the activity's progressBar.
        activity.songUrlRequest.load(path);
    }
}
