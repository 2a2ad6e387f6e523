/*
 * Shows a caption above a 100 by 100 image slot, with padding when 圆形 is set. bindListeners
 * attaches, through the static instance, a data listener built with this activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ErwmzsActivity extends BaseActivity {
    private static ErwmzsActivity instance;
    private LinearLayoutBuilder rootRow;
    public ToggleButton qrImage;
    private TextItem scanLabel;

    /**
     * Each construction re-points the static instance, and bindListeners uses that instance.
     */
    public ErwmzsActivity() {
        instance = this;
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        rootRow = new LinearLayoutBuilder(this);
        root.addView(rootRow);
        rootRow.getView().setId(1);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setGravity(17);
        rootRow.setHeight(-1);
        scanLabel = new TextItem(this);
        rootRow.addView(scanLabel);
        scanLabel.getView().setId(2);
        scanLabel.setText("手机扫码查看");
        scanLabel.setMarginRight(7);
        scanLabel.setFont("Medium.ttf");
        scanLabel.setTextSize(19);
        scanLabel.setTextColor("#FFFFFF");
        scanLabel.setWidth(-1);
        scanLabel.setMarginLeft(7);
        scanLabel.setGravity(17);
        scanLabel.setHeight(-2);
        // No image is set on qrImage in this class. The field is public, and the data listener
        // receives this activity.
        qrImage = new ToggleButton(this);
        rootRow.addView(qrImage);
        qrImage.getView().setId(3);
        qrImage.setMarginTop(7);
        qrImage.setMarginBottom(7);
        qrImage.setWidth(100);
        qrImage.setHeight(100);
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形",false)) {
            rootRow.setPadding(25);
        }
    }
    @Override
    public final void bindListeners() {
        instance.dataListener = new TextDisplayListener(this);
    }
}
