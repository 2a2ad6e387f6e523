/*
 * Builds a component's Android view once in the constructor and keeps its layout values in one
 * LinearLayout.LayoutParams, so values set before the view has a parent are not lost. Each layout
 * setter converts dp to pixels, stores the value and calls applyParams, which copies the stored
 * values into the kind of layout params the current parent needs; onAttached repeats that once the
 * view is in its parent. Taps and holds reach the public listener fields through onClicked and
 * onLongClicked, and a touch listener recomputes clickability on each press.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A component that owns one Android view, built by createView from the constructor. Sizes,
 * margins and paddings are in dp; -1 fills the parent and -2 wraps the content. Setters return
 * the component so that calls chain.
 */
@SuppressWarnings("unchecked")
public class ViewFactory<T extends ViewFactory> extends BaseHelper {
    public View frame;
    public ClickListener clickListener;
    public LongClickListener longClickListener;
    /**
     * Starts as wrap content on both sides and is the single store for width, height, weight,
     * gravity and margins.
     */
    private final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
    private GradientDrawable background;
    private boolean clickable;
    private boolean longClickable;
    boolean pressEffect;

    public ViewFactory() {
    }

    public ViewFactory(Context context) {
        super(context);
        // createView runs while the subclass is still being constructed, so an override must not
        // read fields declared in its own class, which are not set yet.
        frame = createView();
        frame.setLayoutParams(params);
        // A view takes taps and holds once the page gives it a listener, as Android's setters make
        // it; one with none keeps its kind's clickability and leaves the tap to its row. A list
        // reports taps on its rows instead.
        if (!(frame instanceof AdapterView)) {
            clickable = frame.isClickable();
            longClickable = frame.isLongClickable();
            frame.setOnClickListener(v -> onClicked());
            frame.setOnLongClickListener(v -> onLongClicked());
            frame.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Recomputed on each press, so a listener assigned to the public field after
                    // construction still makes the view take taps.
                    v.setClickable(clickable || clickListener != null || clickListener != null || clickListener != null);
                    v.setLongClickable(longClickable || longClickListener != null || longClickListener != null);
                }
                if (pressEffect) {
                    // Any action other than a press, including a move, puts full opacity back.
                    v.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
                }
                // Returning false lets Android still deliver the click and the long click.
                return false;
            });
            frame.setClickable(clickable);
            frame.setLongClickable(longClickable);
        }
    }

    public View createView() {
        return new View(context);
    }

    @Override
    public View getView() {
        return frame;
    }

    /** Runs once the view is in its parent. */
    public void onAttached() {
        applyParams();
    }

    void onClicked() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    boolean onLongClicked() {
        if (longClickListener == null) {
            return false;
        }
        longClickListener.onLongClick();
        // Returning true marks the hold as handled, so no click follows it; with no listener,
        // false leaves the hold unhandled.
        return true;
    }

    final T self() {
        // The cast holds only when T is the subclass itself, as in TextLabel extends
        // ViewFactory<TextLabel>.
        return (T) this;
    }

    final int dp(int value) {
        // Only positive values are scaled, so 0, -1 (fill) and -2 (wrap) pass through unchanged;
        // at density 2, 10 becomes 20, and at density 1.5, 3 becomes 4.5 and rounds to 5.
        return value > 0 ? Math.round(value * context.getResources().getDisplayMetrics().density) : value;
    }

    /** Hands the stored layout values to the view in the form its parent takes. */
    final void applyParams() {
        ViewParent parent = frame.getParent();
        ViewGroup.LayoutParams out;
        if (parent instanceof AbsoluteLayout) {
            // An absolute parent gets the size at position 0,0; margins and gravity are not
            // carried over.
            out = new AbsoluteLayout.LayoutParams(params.width, params.height, 0, 0);
        } else if (parent instanceof FrameLayout) {
            // The margin copy constructor does not carry gravity, so it is set on the next line.
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);
            frameParams.gravity = params.gravity;
            out = frameParams;
        } else {
            // With no parent yet, or a linear parent, the copy keeps width, height, margins,
            // weight and gravity.
            out = new LinearLayout.LayoutParams(params);
        }
        frame.setLayoutParams(out);
    }

    @Override
    public T setWidth(int width) {
        params.width = dp(width);
        applyParams();
        return self();
    }

    @Override
    public T setHeight(int height) {
        params.height = dp(height);
        applyParams();
        return self();
    }

    public T setWeight(int weight) {
        params.weight = weight;
        applyParams();
        return self();
    }

    /** Caps the width: a view that fills or wraps takes at most width. */
    public T setMaxWidth(int width) {
        // A fill or wrap width is replaced by the cap outright, and a fixed width keeps the
        // smaller of the two; at density 2, a width of 100 stored as 200 pixels with a cap of 80
        // becomes 160.
        params.width = params.width < 0 ? dp(width) : Math.min(params.width, dp(width));
        applyParams();
        return self();
    }

    /** The look a component has from its kind; nothing to change. */
    public T applyDefaultStyle() {
        return self();
    }

    /** Gravity of this view inside its parent. */
    public T setAlignment(int gravity) {
        params.gravity = gravity;
        applyParams();
        return self();
    }

    public T setMarginTop(int margin) {
        params.topMargin = dp(margin);
        applyParams();
        return self();
    }

    public T setMarginBottom(int margin) {
        params.bottomMargin = dp(margin);
        applyParams();
        return self();
    }

    public T setMarginLeft(int margin) {
        params.leftMargin = dp(margin);
        applyParams();
        return self();
    }

    public T setMarginRight(int margin) {
        params.rightMargin = dp(margin);
        applyParams();
        return self();
    }

    public T setMargin(int margin) {
        params.setMargins(dp(margin), dp(margin), dp(margin), dp(margin));
        applyParams();
        return self();
    }

    public T setPadding(int padding) {
        // Padding goes to the view directly, not through the stored params, and each one-side
        // setter below keeps the other sides as the view's current pixels.
        frame.setPadding(dp(padding), dp(padding), dp(padding), dp(padding));
        return self();
    }

    public T setPaddingTop(int padding) {
        frame.setPadding(frame.getPaddingLeft(), dp(padding), frame.getPaddingRight(), frame.getPaddingBottom());
        return self();
    }

    public T setPaddingBottom(int padding) {
        frame.setPadding(frame.getPaddingLeft(), frame.getPaddingTop(), frame.getPaddingRight(), dp(padding));
        return self();
    }

    public T setPaddingLeft(int padding) {
        frame.setPadding(dp(padding), frame.getPaddingTop(), frame.getPaddingRight(), frame.getPaddingBottom());
        return self();
    }

    public T setPaddingRight(int padding) {
        frame.setPadding(frame.getPaddingLeft(), frame.getPaddingTop(), dp(padding), frame.getPaddingBottom());
        return self();
    }

    private GradientDrawable background() {
        // One drawable is made on first use and installed as the background, so colour and corner
        // radius shape the same drawable; it replaces whatever background the view had.
        if (background == null) {
            background = new GradientDrawable();
            frame.setBackground(background);
        }
        return background;
    }

    public T setBackgroundColor(String color) {
        background().setColor(Color.parseColor(color));
        return self();
    }

    public T setCornerRadius(int radius) {
        background().setCornerRadius(dp(radius));
        return self();
    }

    /** Draws this view above its siblings. */
    public T bringToFront() {
        frame.bringToFront();
        return self();
    }

    public T setVisible(boolean visible) {
        // A hidden view is GONE and takes no space in the layout.
        frame.setVisibility(visible ? View.VISIBLE : View.GONE);
        return self();
    }

    public T hide() {
        return setVisible(false);
    }

    public int getVisibility() {
        return frame.getVisibility();
    }

    public T setClickable(boolean clickable) {
        // Stored so that the recompute on the next press keeps this choice.
        this.clickable = clickable;
        frame.setClickable(clickable);
        return self();
    }

    public T enableClick() {
        return setClickable(true);
    }

    public T setLongClickable(boolean longClickable) {
        this.longClickable = longClickable;
        frame.setLongClickable(longClickable);
        return self();
    }

    public T setEnabled(boolean enabled) {
        frame.setEnabled(enabled);
        return self();
    }

    public T setSelected(boolean selected) {
        frame.setSelected(selected);
        return self();
    }

    public T setElevation(int elevation) {
        frame.setElevation(dp(elevation));
        return self();
    }

    public T requestFocus() {
        // On a touch screen only views focusable in touch mode take focus, so this is set first.
        frame.setFocusableInTouchMode(true);
        frame.requestFocus();
        return self();
    }
}
