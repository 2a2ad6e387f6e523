/*
 * Shows a payment QR image under a caption that names the app to scan it with. createLayout builds
 * a column holding the caption and then the image, and refresh applies only the round-corner pref.
 * bindListeners sets dataListener on the static instance to a QrResultHandler given this activity.
 * The caption and the image are public fields.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * QR page: a caption above qrImage, which shows Qr_Alipay.jpg.
 */
public class ZansewmActivity extends BaseActivity {

    /**
     * Holds the most recently constructed ZansewmActivity. bindListeners uses it instead of this.
     */
    static private ZansewmActivity instance;

    // Views
    private LinearLayoutBuilder rootColumn;
    public TextItem captionLabel;
    public ToggleButton qrImage;

    public ZansewmActivity() {
        super();
        instance = this;
    }

    @Override
    public final void refresh() {
        super.refresh();
        // The same radius 25 as the other pages, written as (int)25.0f.
        if (AppUtil.getBoolPref("圆形", false) == true) {
            rootColumn.setCornerRadius((int)25.0f);
        }
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new QrResultHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        rootColumn = new LinearLayoutBuilder(this);
        rootLayout.addView(rootColumn);
        rootColumn.getView().setId(1);
        rootColumn.setWidth(-1);
        rootColumn.setOrientation(1);
        rootColumn.setGravity(17);
        rootColumn.setHeight(-1);
        captionLabel = new TextItem(this);
        rootColumn.addView(captionLabel);
        captionLabel.getView().setId(2);
        captionLabel.setText("使用“支付宝”APP扫码");
        captionLabel.setFont("Medium.ttf");
        captionLabel.setTextSize(19);
        captionLabel.setTextColor("#FFFFFF");
        captionLabel.setWidth(-2);
        captionLabel.setGravity(17);
        captionLabel.setHeight(-2);
        qrImage = new ToggleButton(this);
        rootColumn.addView(qrImage);
        qrImage.getView().setId(3);
        qrImage.setImage("Qr_Alipay.jpg");
        qrImage.scaleToFit();
        qrImage.setWidth(-2);
        qrImage.scaleToFit();
        qrImage.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
