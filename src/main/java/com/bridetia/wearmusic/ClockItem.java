package com.bridetia.wearmusic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A timer: while enabled and its interval (ms) is above 0, it calls its tick listener once per
 * interval on the main thread. It can sit in a layout, where it draws nothing, or stand alone.
 */
public class ClockItem extends ViewFactory<ClockItem> {
    public TimeTickListener tickListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval;
    private boolean enabled = true;

    public ClockItem() {
    }

    public ClockItem(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View view = new View(context);
        view.setVisibility(View.GONE);
        return view;
    }

    private void tick() {
        handler.postDelayed(tick, interval);
        if (tickListener != null) {
            tickListener.onTick();
        }
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        if (enabled && interval > 0) {
            handler.postDelayed(tick, interval);
        }
    }

    /** Ticks every interval ms; 0 stops the timer. */
    public ClockItem setInterval(int interval) {
        this.interval = interval;
        schedule();
        return this;
    }

    @Override
    public ClockItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        schedule();
        return this;
    }
}
