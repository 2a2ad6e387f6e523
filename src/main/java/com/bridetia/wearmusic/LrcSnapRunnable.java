/*
 * Hides the timeline and scrolls back to the playing line, doing nothing when there are no lyrics
 * or the timeline is already hidden.
 */
package com.bridetia.wearmusic;

final class LrcSnapRunnable implements Runnable {
    private LrcView lrcView;

    LrcSnapRunnable(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final void run() {
        if (this.lrcView.hasLyrics() && this.lrcView.showTimeline) {
            this.lrcView.showTimeline = false;
            this.lrcView.scrollToLine(this.lrcView.currentLine);
        }
    }
}
