/*
 * Parses lyrics with LyricUtils.mergeTranslation on an AsyncTask background thread, then on the UI
 * thread installs the resulting list into the LrcView and notifies it that lines have loaded.
 */
package com.bridetia.wearmusic;

import android.os.AsyncTask;

import java.util.List;

final class LrcLoadTask extends AsyncTask {
    private LrcView lrcView;
    private String flag;

    LrcLoadTask(LrcView lrcView, String flag) {
        this.lrcView = lrcView;
        this.flag = flag;
    }

    @Override
    protected final Object doInBackground(Object[] input) {
        return LyricUtils.mergeTranslation((String[]) input);
    }

    @Override
    protected final void onPostExecute(Object lines) {
        List _lines = (List) lines;
        // Only apply the result if no newer load has replaced the flag meanwhile
        if (this.lrcView.getFlag() == this.flag) {
            this.lrcView.setLines(_lines);
            this.lrcView.onLinesLoaded();
        }
    }
}
