package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * A window over other apps (overlay permission) showing a component container's first component.
 * start arms it and stop takes it off the screen; refresh puts an armed window on the screen, or
 * moves it to its new place. In a layout it draws nothing.
 */
public class OverlayPanel extends BaseHelper {
    public LayoutCallback showListener;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    private View content;
    private boolean started;

    public OverlayPanel(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setContent(ComponentContainer container) {
        content = container.getFirstComponent().getView();
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        if (isShown()) {
            windowManager.removeView(content);
        }
    }

    /** The view the window shows. */
    public View content() {
        return content;
    }

    public boolean isShown() {
        return content != null && content.getParent() != null;
    }

    public void refresh() {
        if (!started || content == null) {
            return;
        }
        if (isShown()) {
            move();
        } else {
            windowManager.addView(content, params);
            if (showListener != null) {
                showListener.onLayout();
            }
        }
    }

    public void setX(int x) {
        params.x = x;
        move();
    }

    public void setY(int y) {
        params.y = y;
        move();
    }

    /** Puts a shown window where params say. */
    private void move() {
        if (isShown()) {
            windowManager.updateViewLayout(content, params);
        }
    }
}
