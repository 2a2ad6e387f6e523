/*
 * Turns touch gestures on an LrcView into lyric browsing: a scroll first reveals the timeline and
 * later drags the offset, a fling hands the offset to the view's scroller, and a confirmed tap on
 * the play icon seeks to the centred line. Each handler reads and writes the view's fields
 * directly, and browsing is active only when the view has lyrics and a play-click listener. Other
 * taps go to the plain tap listener unless the touch stopped a fling.
 */
package com.bridetia.wearmusic;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class LrcGestureListener extends GestureDetector.SimpleOnGestureListener {
    private LrcView lrcView;
    /**
     * Set in onDown when the touch interrupted a fling, so the tap that follows is not treated as
     * a click.
     */
    private boolean wasScrolling = false;

    LrcGestureListener(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // hasLyrics also guards the lines.size() - 1 index used below, which would be -1 for an
        // empty list.
        if (this.lrcView.hasLyrics() && this.lrcView.onPlayClickListener != null) {
            // The first scroll only reveals the timeline and consumes the delta; dragging starts
            // with the next event.
            if (!this.lrcView.showTimeline) {
                this.lrcView.showTimeline = true;
            }else {
                this.lrcView.offset = this.lrcView.offset - distanceY;
                this.lrcView.offset = Math.min(this.lrcView.offset, this.lrcView.lineOffset(0));
                this.lrcView.offset = Math.max(this.lrcView.offset, this.lrcView.lineOffset(this.lrcView.lines.size() - 1));
            }
            this.lrcView.invalidate();
            return true;
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        boolean ret = false;
        // The return value reports whether the down is consumed; without lyrics only a tap
        // listener has use for it.
        if (!this.lrcView.hasLyrics()) {
            if (this.lrcView.tapListener != null) {
                ret = true;
            }
        }else {
            this.lrcView.onTouchDown();
            // A pending auto-hide is cancelled so the timeline stays up during the touch.
            this.lrcView.removeCallbacks(this.lrcView.hideTimelineRunnable);
            // Touching during a fling stops the scroller where it is and marks the gesture so its
            // tap skips the tap listener.
            if (this.lrcView.flinging) {
                this.wasScrolling = true;
                this.lrcView.scroller.forceFinished(true);
            } else {
                this.wasScrolling = false;
            }
            if (this.lrcView.onPlayClickListener != null || this.lrcView.tapListener != null) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (this.lrcView.hasLyrics() && this.lrcView.onPlayClickListener != null) {
            // A fling scrolls only once the timeline is visible; otherwise the default handler
            // runs.
            if (this.lrcView.showTimeline) {
                this.lrcView.startFling();
                this.lrcView.removeCallbacks(this.lrcView.hideTimelineRunnable);
                // The fling starts from the current offset with its Y range bounded by the last
                // and first line offsets, so it stops within the lyrics.
                this.lrcView.scroller.fling(0, ((int) this.lrcView.offset), 0, ((int) velocityY), 0, 0, (int) this.lrcView.lineOffset(this.lrcView.lines.size() - 1), (int) this.lrcView.lineOffset(0));
                return true;
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        // Seeking requires lyrics, a play listener, a visible timeline and a tap inside the play
        // icon's bounds.
        if (this.lrcView.hasLyrics() && this.lrcView.onPlayClickListener != null && this.lrcView.showTimeline && this.lrcView.playDrawable.getBounds().contains((int) e.getX(), (int) e.getY())) {
            int centerLine = this.lrcView.getCenterLine();
            long time = ((LyricLine) this.lrcView.lines.get(centerLine)).time;
            if (this.lrcView.onPlayClickListener != null) {
                this.lrcView.onPlayClickListener.onSeek(time);
                this.lrcView.showTimeline = false;
                this.lrcView.removeCallbacks(this.lrcView.hideTimelineRunnable);
                // currentLine is set at once so the highlight moves without waiting for the next
                // position tick.
                this.lrcView.currentLine = centerLine;
                this.lrcView.invalidate();
                return true;
            }
        } else if (this.lrcView.tapListener != null && !this.wasScrolling) {
            this.lrcView.tapListener.onClick(this.lrcView);
        }
        // SimpleOnGestureListener returns false here, so unhandled taps report not consumed.
        return super.onSingleTapConfirmed(e);
    }
}
