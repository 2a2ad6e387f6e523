/*
 * Stores the text of the line index the LrcView reports as the panel's lastSelectedLine, assigning
 * only when it differs from the stored text.
 */
package com.bridetia.wearmusic;

final class LrcLineSelectListener implements IntEventListener {
    private LrcPanel panel;

    LrcLineSelectListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onEvent(int run) {
        if (!this.panel.getLrcView().getLineText(run).equals(this.panel.lastSelectedLine)) {
            this.panel.lastSelectedLine = this.panel.getLrcView().getLineText(run);
        }
    }
}
