package com.bridetia.wearmusic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A page. onCreate builds the root component from the layout hook, shows it, then runs the init
 * hooks and the listener hooks; a page overrides one name of each. Other pages are opened by
 * passing an object of their class, with an optional String that reaches the opened page's data
 * hook once its listeners are bound.
 */
public class BaseActivity extends Activity {
    static final String EXTRA_DATA = "data";

    // The String the page was opened with.
    public ResultListener dataListener;
    // Lifecycle steps.
    public EmptyCheckListener startListener;
    public ActionListener resumeListener;
    public ActionListener restartListener;
    public ScanCallback scanCallback;
    public RefreshListener refreshHandler;
    public ResumeListener restoreStateTask;
    public Callback activityListener;
    public Callback pauseListener;
    public Callback destroyListener;
    private boolean refreshing;
    private android.app.ProgressDialog loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createLayout().getView());
        refresh();
        bindListeners();
        String data = getIntent().getStringExtra(EXTRA_DATA);
        if (data != null && dataListener != null) {
            dataListener.onResult(data);
        }
    }

    public ViewFactory createLayout() {
        return null;
    }

    /** Runs the page's init hook; pages call it again to redraw. */
    public void refresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        init();
        refreshing = false;
    }

    public void init() {
    }

    public void bindListeners() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (startListener != null) {
            startListener.onCheck();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeListener != null) {
            resumeListener.onAction();
        }
        if (activityListener != null) {
            activityListener.onCallback();
        }
        if (scanCallback != null) {
            scanCallback.run();
        }
        if (refreshHandler != null) {
            refreshHandler.onRefresh();
        }
        if (restoreStateTask != null) {
            restoreStateTask.restoreState();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (restartListener != null) {
            restartListener.onAction();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pauseListener != null) {
            pauseListener.onCallback();
        }
    }

    @Override
    protected void onDestroy() {
        if (destroyListener != null) {
            destroyListener.onCallback();
        }
        super.onDestroy();
    }

    /** Starts the page of page's class, handing it data when that is not null. */
    public void openScreen(BaseActivity page, String data) {
        Intent intent = new Intent(this, page.getClass());
        if (data != null) {
            intent.putExtra(EXTRA_DATA, data);
        }
        startActivity(intent);
    }

    public void openScreen(BaseActivity page) {
        openScreen(page, null);
    }

    public void showToast(String text) {
        runOnUiThread(() -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show());
    }

    /** Keeps the screen on while a page works. */
    public void setKeepScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** 后台播放: goes to the watch face and leaves the song playing. */
    public void playInBackground() {
        moveTaskToBack(true);
    }

    /** The sleep timer ran out: the page closes, and its destroy step stops what it plays. */
    public void onTimerFinished() {
        finish();
    }

    public void showMessage(String text) {
        showToast(text);
    }

    public void showMessage(Object value) {
        showToast(AppUtil.toDisplayString(value));
    }

    public void showDialog(String title, String text) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(title).setMessage(text).setPositiveButton("确定", null).show());
    }

    public void showDialog(String text) {
        showDialog(null, text);
    }

    public void showError(String title, Exception error) {
        showDialog(title, AppUtil.toDisplayString(error));
    }

    /** A spinner dialog with text, until dismissLoading. */
    public void showLoading(String text) {
        dismissLoading();
        loading = android.app.ProgressDialog.show(this, null, text, true, false);
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
