/*
 * Shows a download screen with an icon, a text label, an indeterminate progress bar and the
 * RequestComponent that carries the request. init pads round screens, creates the fit folder,
 * keeps the screen on, resets loading to false and sets an initial label that depends on the
 * language preference. bindListeners lets the data listener start the download and routes key
 * events on the root to Guangbcxz2BackKeyListener. playerActivity holds the playback screen
 * object.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Download progress screen; the download's progress, completion and error callbacks all hang off
 * downloadRequest.
 */
public class Guangbcxz2Activity extends BaseActivity {
    public static Guangbcxz2Activity instance;
    public BaseActivity playerActivity = new GuangbcbfActivity();
    private LinearLayoutBuilder rootGroup;
    public ImageViewHolder downloadIcon;
    public TextItem progressLabel;
    public ProgressBarComponent progressBar;
    public RequestComponent downloadRequest;
    /**
     * Reset to false on every init.
     */
    public boolean loading;

    public Guangbcxz2Activity() {
        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Round screens get extra padding
        if (AppUtil.getBoolPref("圆形", false)) {
            this.rootGroup.setPadding(25);
        }
        // Makes the fit folder under the app's external data directory on every init.
        AppUtil.createDirectory("/sdcard/Android/data/com.bridetia.wearmusic/fit");
        // Keep-screen-on is set through the static instance, the last Guangbcxz2Activity
        // constructed.
        instance.setKeepScreenOn(true);
        this.downloadIcon.setImage("download_48x48.png");
        this.progressBar.setVisible(true);
        this.loading = false;
        if (AppUtil.getIntPref("语言选择") == 1) {
            // The English text starts at 0%, while the other text shows no percentage.
            this.progressLabel.setText("Loading(0%)");
        } else {
            this.progressLabel.setText("请稍候");
        }
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new Guangbcxz2DownloadStarter(this);
        this.downloadRequest.progressCallback = new Guangbcxz2ProgressListener(this);
        this.downloadRequest.completeCallback = new Guangbcxz2DoneAction(this);
        this.downloadRequest.textCallback = new Guangbcxz2ErrorListener(this);
        // Key events reach rootGroup because it requested focus in createLayout; a view without
        // focus does not receive them.
        this.rootGroup.keyListener = new Guangbcxz2BackKeyListener(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(190);
        this.rootGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.rootGroup);
        this.rootGroup.getView().setId(1);
        this.rootGroup.setWidth(-1).requestFocus().setOrientation(1).setGravity(17).setHeight(-1);
        this.downloadIcon = new ImageViewHolder(this);
        this.rootGroup.addView(this.downloadIcon);
        this.downloadIcon.getView().setId(2);
        this.downloadIcon.setImage("download_48x48.png").setWidth(48).setHeight(48);
        this.progressLabel = new TextItem(this);
        this.rootGroup.addView(this.progressLabel);
        this.progressLabel.getView().setId(11);
        this.progressLabel.setMarginTop(7).setMarginBottom(7).setText("正在下载").setFont("Regular.ttf").setTextSize(18).setTextColor("#FFFFFF").setWidth(-1).setGravity(17).setHeight(-2);
        this.progressBar = new ProgressBarComponent(this);
        this.rootGroup.addView(this.progressBar);
        this.progressBar.getView().setId(10);
        // Starts indeterminate, so it shows activity without a value before any progress is
        // reported.
        this.progressBar.setWidth(-1).setIndeterminate(true).setHeight(-2);
        this.downloadRequest = new RequestComponent(this);
        this.rootGroup.addView(this.downloadRequest);
        this.downloadRequest.getView().setId(7);
        this.downloadRequest.setWidth(-2).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
