package com.bridetia.wearmusic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Runs a page's background work: its task off the main thread, then its finish step on the main
 * thread. In a layout it draws nothing.
 */
public class TaskRunner extends ViewFactory<TaskRunner> {
    public CallableTask backgroundTask;
    public LoadTask finishListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TaskRunner() {
    }

    public TaskRunner(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View view = new View(context);
        view.setVisibility(View.GONE);
        return view;
    }

    public void start() {
        new Thread(() -> {
            if (backgroundTask != null) {
                backgroundTask.call();
            }
            handler.post(() -> {
                if (finishListener != null) {
                    finishListener.onLoaded();
                }
            });
        }).start();
    }

}
