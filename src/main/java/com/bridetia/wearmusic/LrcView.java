/*
 * offset is the one scroll position shared by drawing, the fling scroller, the gesture listener
 * and the scroll animation; line i sits in the middle when offset equals lineOffset(i). onDraw
 * stacks lines down from middle plus offset using the same step that lineOffset adds up, so the
 * two must change together. Once a touch or fling ends, hideTimelineRunnable is posted after four
 * seconds. Each line caches its StaticLayout and rebuilds it when the text width changes.
 */
package com.bridetia.wearmusic;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * The scrolling lyric view inside LrcPanel. The playing line is drawn in the current colour at the
 * middle, the others above and below it. Dragging shows a timeline with the time of the line at
 * the middle and a play icon that seeks there; it hides by itself. Colours, sizes and the icon
 * come from the LrcView attributes, defaulting to the lrc_* resources.
 */
public class LrcView extends View {
    /**
     * Milliseconds to wait after a touch or fling ends before hideTimelineRunnable runs.
     */
    private static final long TIMELINE_KEEP_TIME = 4000L;
    final List<LyricLine> lines = new ArrayList<>();
    int currentLine;
    // How far the lines are moved up or down: lineOffset(i) puts line i in the middle.
    float offset;
    /**
     * Only read here. When true, onDraw adds the play icon, the timeline and the time, and colours
     * the middle line.
     */
    boolean showTimeline;
    boolean touching;
    /**
     * Set by startFling and cleared by computeScroll once the scroller stops. While it is true,
     * lifting the finger leaves the hide post to the end of the fling.
     */
    boolean flinging;
    final Scroller scroller;
    final Drawable playDrawable;
    SeekTapListener onPlayClickListener;
    View.OnClickListener tapListener;
    final Runnable hideTimelineRunnable = new LrcSnapRunnable(this);
    private final TextPaint lrcPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint timePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final float dividerHeight;
    private final float padding;
    private final float drawableWidth;
    private final float timeTextWidth;
    private final float timelineHeight;
    private final long animationDuration;
    private final Layout.Alignment alignment;
    private final int timeTextColor;
    private final int timelineColor;
    private int normalColor;
    private int currentColor;
    private int timelineTextColor;
    private String label;
    private Object flag;
    private IntEventListener lrcInterface;
    private ValueAnimator animator;

    public LrcView(Context context) {
        super(context);
        Resources res = getResources();
        // With no AttributeSet, styled values can come only from the theme; otherwise each
        // getter's second argument, an lrc_* resource, applies.
        TypedArray a = context.obtainStyledAttributes(null, R$styleable.LrcView);
        lrcPaint.setTextSize(a.getDimension(R$styleable.LrcView_lrcTextSize, res.getDimension(R$dimen.lrc_text_size)));
        dividerHeight = a.getDimension(R$styleable.LrcView_lrcDividerHeight, res.getDimension(R$dimen.lrc_divider_height));
        animationDuration = a.getInt(R$styleable.LrcView_lrcAnimationDuration, res.getInteger(R$integer.lrc_animation_duration));
        normalColor = a.getColor(R$styleable.LrcView_lrcNormalTextColor, res.getColor(R$color.lrc_normal_text_color, null));
        currentColor = a.getColor(R$styleable.LrcView_lrcCurrentTextColor, res.getColor(R$color.lrc_current_text_color, null));
        timelineTextColor = a.getColor(R$styleable.LrcView_lrcTimelineTextColor, res.getColor(R$color.lrc_timeline_text_color, null));
        timelineColor = a.getColor(R$styleable.LrcView_lrcTimelineColor, res.getColor(R$color.lrc_timeline_color, null));
        timelineHeight = a.getDimension(R$styleable.LrcView_lrcTimelineHeight, res.getDimension(R$dimen.lrc_timeline_height));
        timeTextColor = a.getColor(R$styleable.LrcView_lrcTimeTextColor, res.getColor(R$color.lrc_time_text_color, null));
        timePaint.setTextSize(a.getDimension(R$styleable.LrcView_lrcTimeTextSize, res.getDimension(R$dimen.lrc_time_text_size)));
        timePaint.setTextAlign(Paint.Align.CENTER);
        padding = a.getDimension(R$styleable.LrcView_lrcPadding, 0);
        label = a.getString(R$styleable.LrcView_lrcLabel);
        Drawable play = a.getDrawable(R$styleable.LrcView_lrcPlayDrawable);
        playDrawable = play != null ? play : res.getDrawable(R$drawable.lrc_play, null);
        // lrcTextGravity: 0 center, 1 left, 2 right.
        int gravity = a.getInt(R$styleable.LrcView_lrcTextGravity, 0);
        alignment = gravity == 1 ? Layout.Alignment.ALIGN_NORMAL : gravity == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        // Must come after the last read from a, because a recycled TypedArray cannot be used
        // again.
        a.recycle();
        drawableWidth = res.getDimension(R$dimen.lrc_drawable_width);
        timeTextWidth = res.getDimension(R$dimen.lrc_time_width);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new LrcGestureListener(this));
        gestureDetector.setIsLongpressEnabled(false);
    }

    boolean hasLyrics() {
        return !lines.isEmpty();
    }

    void setFlag(Object flag) {
        this.flag = flag;
    }

    Object getFlag() {
        return flag;
    }

    /**
     * Copies the entries, and null leaves the view empty. offset and the drawing are not updated
     * here, so onLinesLoaded must follow.
     */
    void setLines(List newLines) {
        lines.clear();
        if (newLines != null) {
            lines.addAll(newLines);
        }
    }

    void onLinesLoaded() {
        offset = lineOffset(currentLine);
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLrcInterface(IntEventListener listener) {
        lrcInterface = listener;
    }

    public void setOnPlayClickListener(SeekTapListener listener) {
        onPlayClickListener = listener;
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCurrentColor(int color) {
        currentColor = color;
        invalidate();
    }

    public void setTimelineTextColor(int color) {
        timelineTextColor = color;
        invalidate();
    }

    public String getLineText(int index) {
        return index >= 0 && index < lines.size() ? lines.get(index).text : "";
    }

    /** The last line that starts at or before time; 0 before the first. */
    int findLine(long time) {
        // Assumes lines are sorted by time, since the scan stops at the first later line. With
        // times 0, 5000 and 9000, time 6000 gives 1 and time -1 gives 0; an empty list also gives
        // 0.
        int line = 0;
        for (int i = 0; i < lines.size() && lines.get(i).time <= time; i++) {
            line = i;
        }
        return line;
    }

    /** The offset that puts line in the middle: 0 for the first line, lower for later ones. */
    float lineOffset(int line) {
        float y = 0;
        // Each step is half of each neighbour's height plus the divider: heights 40 and 60 with
        // divider 10 give lineOffset(1) = -60. A line past the end counts as the last one, and an
        // empty list gives 0.
        for (int i = 1; i <= line && i < lines.size(); i++) {
            y += (height(i - 1) + height(i)) / 2f + dividerHeight;
        }
        return -y;
    }

    /** The line nearest the middle at the present offset. */
    int getCenterLine() {
        int center = 0;
        for (int i = 1; i < lines.size(); i++) {
            if (Math.abs(offset - lineOffset(i)) < Math.abs(offset - lineOffset(center))) {
                center = i;
            }
        }
        return center;
    }

    void scrollToLine(int line) {
        // end() jumps a running animation to its final offset, so the new animation starts from
        // there and not from a mid-way value.
        stopAnimation();
        if (lrcInterface != null) {
            lrcInterface.onEvent(line);
        }
        LyricUtils.disableAnimationScale();
        animator = ValueAnimator.ofFloat(offset, lineOffset(line));
        animator.setDuration(animationDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LrcAnimationListener(this));
        animator.start();
    }

    void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    void onTouchDown() {
        touching = true;
        stopAnimation();
    }

    void startFling() {
        flinging = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touching is cleared on lift or cancel. The hide is posted here only with lyrics, a
        // visible timeline and no fling running, because computeScroll posts it when a fling
        // stops.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (hasLyrics() && showTimeline && !flinging) {
                postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Runs during each draw. While the scroller moves, offset follows its Y and invalidate
        // asks for another frame, which calls this again until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        }
        // Clearing flinging makes the post happen once per fling. It is skipped while a finger is
        // down, since the lift will post it.
        if (flinging && scroller.isFinished()) {
            flinging = false;
            if (hasLyrics() && !touching) {
                postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
            }
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Centres the square icon in the left time column and on the middle. For example,
        // timeTextWidth 60, drawableWidth 20 and height 200 give bounds 20, 90, 40, 110.
        int left = (int) ((timeTextWidth - drawableWidth) / 2);
        int top = (int) (height / 2 - drawableWidth / 2);
        playDrawable.setBounds(left, top, left + (int) drawableWidth, top + (int) drawableWidth);
        // A size change can change the text width and so every line's height; recomputing offset
        // keeps currentLine in the middle.
        offset = lineOffset(currentLine);
    }

    private float height(int line) {
        return layout(line).getHeight();
    }

    /** The line's text laid out to the view's width, kept until the width changes. */
    private StaticLayout layout(int line) {
        LyricLine lyric = lines.get(line);
        float width = textWidth();
        // Rebuilt when missing or when the width has changed; a translation goes on a second line.
        if (lyric.layout == null || lyric.lastWidth != width) {
            String text = lyric.translation == null ? lyric.text : lyric.text + "\n" + lyric.translation;
            lyric.layout = layout(text);
            lyric.lastWidth = width;
        }
        return lyric.layout;
    }

    private StaticLayout layout(String text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), lrcPaint, (int) textWidth()).setAlignment(alignment).build();
    }

    private float textWidth() {
        // At least 1, so StaticLayout never gets a zero or negative width, as when getWidth() is
        // still 0 or the padding exceeds half the width.
        return Math.max(1, getWidth() - 2 * padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        if (!hasLyrics()) {
            // With no lines, only the label is drawn, centred and in currentColor; its layout is
            // built anew on each draw.
            if (label != null) {
                lrcPaint.setColor(currentColor);
                draw(canvas, layout(label), middle);
            }
            return;
        }
        int centerLine = getCenterLine();
        if (showTimeline) {
            playDrawable.draw(canvas);
            timePaint.setColor(timelineColor);
            timePaint.setStrokeWidth(timelineHeight);
            // The timeline runs between the two columns of width timeTextWidth: the icon on the
            // left and the time on the right.
            canvas.drawLine(timeTextWidth, middle, getWidth() - timeTextWidth, middle, timePaint);
            timePaint.setColor(timeTextColor);
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the text's height is centred on middle.
            float baseline = middle - (timePaint.descent() + timePaint.ascent()) / 2;
            canvas.drawText(LyricUtils.formatTime(lines.get(centerLine).time), getWidth() - timeTextWidth / 2, baseline, timePaint);
        }
        // y starts at middle + offset and adds the same steps as lineOffset, so line i's centre is
        // middle + offset - lineOffset(i), which equals middle when offset equals lineOffset(i).
        float y = middle + offset;
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                y += (height(i - 1) + height(i)) / 2f + dividerHeight;
            }
            // currentColor takes priority over the timeline colour, so the playing line keeps its
            // colour even when it is the centre line.
            if (i == currentLine) {
                lrcPaint.setColor(currentColor);
            } else if (showTimeline && i == centerLine) {
                lrcPaint.setColor(timelineTextColor);
            } else {
                lrcPaint.setColor(normalColor);
            }
            draw(canvas, layout(i), y);
        }
    }

    /** Draws a laid-out text with its middle at y. */
    private void draw(Canvas canvas, StaticLayout layout, float y) {
        canvas.save();
        // Shifts to the left padding and to y minus half the height so the text is centred on y;
        // restore undoes the shift before the next line.
        canvas.translate(padding, y - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
