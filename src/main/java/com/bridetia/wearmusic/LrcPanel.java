/*
 * Builds and drives an LrcView that scrolls lyrics in time with an AudioPlayer. setAudioPlayer
 * installs a position listener so each playback tick reaches updatePosition, which moves the
 * highlight to the line for that time; taps on the play icon come back through SeekOnTapListener
 * and seek the same player. loadLyric clears the view and parses the file asynchronously. The
 * methods reach the view through getView rather than the lrcView field.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class LrcPanel extends ViewFactory {
    AudioPlayer audioPlayer;
    String lastSelectedLine;
    private LrcView lrcView;

    public LrcPanel(Context context) {
        super(context);
    }

    public final LrcView getLrcView() {
        return (LrcView) super.getView();
    }

    public final void updatePosition(int position) {
        LrcView lrcView = (LrcView) super.getView();
        // Widened to long because findLine takes a time in milliseconds.
        long time = position;
        if (lrcView.hasLyrics()) {
            int line = lrcView.findLine(time);
            // Work happens only on a change of line, so the frequent ticks neither rescroll nor
            // redraw on every call.
            if (line != lrcView.currentLine) {
                lrcView.currentLine = line;
                // Follow playback only while the user is not browsing the timeline
                if (!lrcView.showTimeline) {
                    lrcView.scrollToLine(line);
                } else {
                    // The highlight still changes while browsing, so a redraw is enough.
                    lrcView.invalidate();
                }
            }
        }
    }

    public final void setAudioPlayer(AudioPlayer player) {
        // The previous player's listener is cleared so it stops driving this panel; a null player
        // throws on the following dereference.
        if (this.audioPlayer != null) {
            this.audioPlayer.positionListener = null;
        }
        this.audioPlayer = player;
        this.audioPlayer.positionListener = new PanelPositionListener(this);
    }

    public final void loadLyric(String lyricFile) {
        LrcView lrcView = (LrcView) super.getView();

        // All scroll state is reset before the load starts, so the view shows an empty list
        // instead of stale lines while parsing runs.
        lrcView.stopAnimation();
        lrcView.scroller.forceFinished(true);
        lrcView.showTimeline = false;
        lrcView.touching = false;
        lrcView.flinging = false;
        lrcView.removeCallbacks(lrcView.hideTimelineRunnable);
        lrcView.lines.clear();
        lrcView.offset = 0.0f;
        lrcView.currentLine = 0;
        lrcView.invalidate();

        // This string object identifies the load; LrcLoadTask drops its result if a later call has
        // set another flag.
        String flag = "file://" + lyricFile;
        lrcView.setFlag(flag);
        new LrcLoadTask(lrcView, flag).execute(new String[]{lyricFile, null});
    }

    /** Shows the playing line again, once the panel is back on screen. */
    public final void refresh() {
        LrcView lrcView = (LrcView) super.getView();
        // Jumps straight to the current line's offset without animation.
        lrcView.offset = lrcView.lineOffset(lrcView.currentLine);
        lrcView.invalidate();
    }

    public final int findLineIndex(int timeMillis) {
        return ((LrcView) super.getView()).findLine((long) timeMillis);
    }

    @Override
    public final View createView() {
        this.lrcView = new LrcView(this.context);
        (this.lrcView).setLabel("该歌曲没有歌词");
        (this.lrcView).setLrcInterface(new LrcLineSelectListener(this));
        (this.lrcView).setOnPlayClickListener(new SeekOnTapListener(this));
        return lrcView;
    }

    public final String getLineText(int index) {
        return ((LrcView) super.getView()).getLineText(index);
    }

    public final void setNormalTextColor() {
        ((LrcView) super.getView()).setNormalColor(Color.GRAY);
    }

    public final void setCurrentTextColor() {
        ((LrcView) super.getView()).setCurrentColor(Color.WHITE);
    }

    public final void setTimelineGray() {
        ((LrcView) super.getView()).setTimelineTextColor(Color.GRAY);
    }
}
