/*
 * Forwards each position tick from the AudioPlayer's handler to LrcPanel.updatePosition;
 * LrcPanel.setAudioPlayer installs it.
 */
package com.bridetia.wearmusic;

final class PanelPositionListener implements PositionListener {
    private LrcPanel panel;

    PanelPositionListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onPosition(int position) {
        this.panel.updatePosition(position);
    }
}
