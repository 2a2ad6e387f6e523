/*
 * Marks a drag as started, which pauses ProgressUpdateTask and turns on SeekChangeListener's
 * preview.
 */
package com.bridetia.wearmusic;

final class SeekStartListener implements SeekStartCallback {

    private JianrbfqActivity activity;

    SeekStartListener(JianrbfqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSeekStart() {
        activity.seeking = true;
    }
}
