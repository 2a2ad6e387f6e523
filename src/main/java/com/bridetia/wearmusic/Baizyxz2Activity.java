/*
 * Shows a download screen with an icon, a status line and an indeterminate progress bar, and wires
 * a request widget's progress, completion and text callbacks to handler objects. createLayout
 * builds the widgets that bindListeners and init then use, so it must run before either of them.
 * init makes the whitenoise directory, keeps the screen on and resets the status text by language.
 * The constructor also builds a BaizybfActivity and keeps it as playerScreen.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class Baizyxz2Activity extends BaseActivity {
    public TextLabel statusLabel;
    public ProgressBarComponent progressBar;
    public RequestComponent downloadRequest;
    public ImageViewHolder downloadIcon;
    public BaseActivity playerScreen;
    /**
     * Cleared to false on every init; nothing in this class sets it to true.
     */
    public boolean loading;
    private LinearLayoutBuilder rootLayout;

    public Baizyxz2Activity() {
        // Building this screen also builds a BaizybfActivity, which in turn becomes
        // BaizybfActivity.instance until another one is constructed.
        this.playerScreen = new BaizybfActivity();
        instance = this;
    }

    /**
     * Holds the Baizyxz2Activity constructed most recently; init and bindListeners act on it,
     * which is this object when only one has been built.
     */
    public static Baizyxz2Activity instance;

    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        // Same path that BaizyxzActivity creates, so this screen does not rely on that one having
        // run first.
        AppUtil.createDirectory("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise");
        instance.setKeepScreenOn(true);
        downloadIcon.setImage("download_48x48.png");
        progressBar.setVisible(true);
        loading = false;
        // The value 1 shows "Loading(0%)", and any other value shows the Chinese wait text.
        if (AppUtil.getIntPref("语言选择") == 1) {
            statusLabel.setText("Loading(0%)");
        } else {
            statusLabel.setText("请稍候");
        }
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new DownloadLinkListener(this);

        downloadRequest.progressCallback = new Baizyxz2ProgressListener(this);

        downloadRequest.completeCallback = new DownloadCompleteListener(this);

        downloadRequest.textCallback = new DownloadErrorListener(this);

        rootLayout.keyListener = new Baizyxz2BackKeyListener(this);
    }

    @Override
    public final ViewFactory createLayout() {
        AbsoluteLayoutContainer container = new AbsoluteLayoutContainer(this);
        container.setBackgroundColor("#000000");
        container.setWidth(175);
        container.setHeight(190);

        rootLayout = new LinearLayoutBuilder(this);
        container.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);
        // Focus is requested on the root, the widget that bindListeners gives the back-key
        // handler.
        rootLayout.fillParent().requestFocus();
        rootLayout.setOrientation(1); // 从上到下
        rootLayout.setGravity(17);
        rootLayout.setHeight(-1);

        downloadIcon = new ImageViewHolder(this);
        rootLayout.addView(downloadIcon);
        downloadIcon.getView().setId(2);
        downloadIcon.setImage("download_48x48.png");
        downloadIcon.setWidth(48);
        downloadIcon.setHeight(48);

        statusLabel = new TextLabel(this);
        rootLayout.addView(statusLabel);
        statusLabel.getView().setId(11);
        statusLabel.setMarginTop(7);
        statusLabel.setMarginLeft(7);
        // Placeholder; init always overwrites it.
        statusLabel.setText("正在下载");
        statusLabel.setFont("Regular.ttf");
        statusLabel.setTextSize(18);
        statusLabel.setTextColor("#FFFFFF");
        statusLabel.setWidth(-1);
        statusLabel.setGravity(17);
        statusLabel.setHeight(-2);

        progressBar = new ProgressBarComponent(this);
        rootLayout.addView(progressBar);
        progressBar.getProgressBar().setId(10);
        progressBar.setWidth(-1);
        // Set indeterminate here, and nothing in this class switches it to a determinate value.
        progressBar.setIndeterminate(true);
        progressBar.setHeight(-2);

        downloadRequest = new RequestComponent(this);
        rootLayout.addView(downloadRequest);
        downloadRequest.getView().setId(7);
        downloadRequest.setWidth(-2);
        downloadRequest.setHeight(-2);

        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
