/*
 * Wraps one TextView and offers chainable setters for its text, font, size, colour, line rules,
 * scrolling and style. Each setter changes the TextView at once and returns this component, so a
 * page can set up a label in one chained expression. Text sizes and line heights here are in sp,
 * while the inherited layout setters use dp.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/** A text view; fonts are asset file names. */
public class TextLabel extends ViewFactory<TextLabel> {
    public TextLabel(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // The frame field holds this view, which is why getTextView can cast frame; a subclass
        // that returns another kind of view here makes every setter below throw
        // ClassCastException.
        return new TextView(context);
    }

    public View getWidget() {
        return frame;
    }

    public TextView getTextView() {
        return (TextView) frame;
    }

    public String getName() {
        // Gives the runtime class's simple name, so a TextItem reports TextItem, not TextLabel.
        return getClass().getSimpleName();
    }

    public TextLabel setText(String text) {
        getTextView().setText(text);
        return this;
    }

    public String getText() {
        return getTextView().getText().toString();
    }

    public TextLabel setFont(String assetName) {
        // The name is a path inside the app's assets folder, and the typeface is loaded again on
        // every call.
        getTextView().setTypeface(Typeface.createFromAsset(context.getAssets(), assetName));
        return this;
    }

    public TextLabel setTextSize(int size) {
        getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public TextLabel setTextColor(String color) {
        // Takes a colour string such as #FF0000 or #80FF0000; Color.parseColor throws
        // IllegalArgumentException for text it cannot read.
        getTextView().setTextColor(Color.parseColor(color));
        return this;
    }

    public TextLabel setGravity(int gravity) {
        getTextView().setGravity(gravity);
        return this;
    }

    public TextLabel setMaxLines(int lines) {
        getTextView().setMaxLines(lines);
        return this;
    }

    public TextLabel setLines(int lines) {
        getTextView().setLines(lines);
        return this;
    }

    public TextLabel setSingleLine() {
        getTextView().setSingleLine();
        return this;
    }

    /** Scrolls a line too long to show, as a marquee. */
    public TextLabel enableMarquee() {
        // Unlike setMarquee this does not force a single line, so the text only scrolls once it
        // sits on one line; -1 repeats forever, and the selected state is what starts the marquee.
        getTextView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        getTextView().setMarqueeRepeatLimit(-1);
        getTextView().setSelected(true);
        return this;
    }

    /** Draws the text bolder than its font. */
    public TextLabel setFakeBold() {
        getTextView().getPaint().setFakeBoldText(true);
        // Changing the paint alone does not redraw the view, so invalidate schedules the redraw.
        getTextView().invalidate();
        return this;
    }

    public TextLabel setEllipsize() {
        getTextView().setEllipsize(TextUtils.TruncateAt.END);
        return this;
    }

    /** Where a cut line shows its dots: TextUtils.TruncateAt by number (2 is the end). */
    public TextLabel setEllipsize(int where) {
        // The index runs over TruncateAt.values(); any number outside that array throws
        // ArrayIndexOutOfBoundsException.
        getTextView().setEllipsize(TextUtils.TruncateAt.values()[where]);
        return this;
    }

    /** Line height in sp. */
    public TextLabel setLineHeight(int height) {
        // Converts sp to pixels with the screen's metrics and drops the fraction; for example 20
        // sp at a scale of 1.5 gives 30 pixels.
        getTextView().setLineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, height,
                context.getResources().getDisplayMetrics()));
        return this;
    }

    public TextLabel setHint(String hint) {
        getTextView().setHint(hint);
        return this;
    }

    public TextLabel setHintColor(String color) {
        getTextView().setHintTextColor(Color.parseColor(color));
        return this;
    }

    public TextLabel setSingleLine(boolean single) {
        getTextView().setSingleLine(single);
        return this;
    }

    public TextLabel setItalic() {
        getTextView().setTypeface(getTextView().getTypeface(), Typeface.ITALIC);
        return this;
    }

    /** A soft dark shadow under the text. */
    public TextLabel setShadow() {
        // Radius 3, shifted 1 right and 1 down, all in pixels.
        getTextView().setShadowLayer(3, 1, 1, Color.BLACK);
        return this;
    }

    public TextLabel setUnderline(boolean underline) {
        int flags = getTextView().getPaintFlags();
        // Sets or clears only the underline bit, so other paint flags such as strike-through stay
        // as they were.
        getTextView().setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
        return this;
    }

    /** Scrolls a line too long for the label. */
    public TextLabel setMarquee() {
        getTextView().setSingleLine();
        getTextView().setEllipsize(TextUtils.TruncateAt.MARQUEE);
        getTextView().setMarqueeRepeatLimit(-1);
        getTextView().setSelected(true);
        return this;
    }

    public TextLabel setBold() {
        return setBoldText(true);
    }

    public TextLabel setBoldText(boolean bold) {
        getTextView().setTypeface(getTextView().getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
        return this;
    }

    public TextLabel disableFontPadding() {
        getTextView().setIncludeFontPadding(false);
        return this;
    }

    public TextLabel setAllCaps(boolean allCaps) {
        getTextView().setAllCaps(allCaps);
        return this;
    }
}
