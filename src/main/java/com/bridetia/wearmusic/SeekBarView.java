/*
 * Wraps an Android SeekBar whose constructor installs one change listener. That listener keeps the
 * last value in progress and the drag state in tracking, then forwards each event to the matching
 * callback if one is set. setProgress moves the bar from code, and updateProgress applies the
 * stored value again after setMax has changed the range.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

/** A slider; its change listeners hear every new value. */
public class SeekBarView extends ViewFactory<SeekBarView> {
    public SeekBar seekBar;
    public SeekStartCallback startListener;
    public OptionChangeListener progressListener;
    public SeekStopCallback stopListener;
    /**
     * True from touch start until touch stop or stopTracking.
     */
    private boolean tracking;
    private int progress;

    public SeekBarView(Context context) {
        super(context);
        seekBar = (SeekBar) frame;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                progress = value;
                if (progressListener != null) {
                    // Runs for user drags and for setProgress calls alike, since fromUser is not
                    // checked.
                    progressListener.onChange(value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
                if (startListener != null) {
                    startListener.onSeekStart();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // tracking is cleared before stopListener runs, so the callback already sees
                // isTracking return false.
                tracking = false;
                if (stopListener != null) {
                    stopListener.onSeekStopped();
                }
            }
        });
    }

    @Override
    public View createView() {
        return new SeekBar(context);
    }

    /** Whether a finger is dragging the slider. */
    public boolean isTracking() {
        return tracking;
    }

    /**
     * Clears the flag without a touch-stop event, so stopListener does not run.
     */
    public void stopTracking() {
        tracking = false;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public SeekBarView setMax(int max) {
        seekBar.setMax(max);
        return this;
    }

    public SeekBarView setProgress(int value) {
        progress = value;
        seekBar.setProgress(value);
        return this;
    }

    /** Shows the last value set again, after the range changed. */
    public SeekBarView updateProgress() {
        seekBar.setProgress(progress);
        return this;
    }

    public SeekBarView setProgressColor(String color) {
        // One tint from the parsed colour goes to both the progress track and the thumb;
        // parseColor throws IllegalArgumentException on a colour string it cannot read.
        ColorStateList tint = ColorStateList.valueOf(Color.parseColor(color));
        seekBar.setProgressTintList(tint);
        seekBar.setThumbTintList(tint);
        return this;
    }

}
