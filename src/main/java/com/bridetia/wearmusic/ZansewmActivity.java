package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * QR page: a caption above zsewm, which shows Qr_Alipay.jpg.
 */
public class ZansewmActivity extends BaseActivity {

    /**
     * Reassigned on each construction. bindListeners sets the back handler through it.
     */
    static private ZansewmActivity instance;

    // Views
    private LinearLayoutBuilder layout_0;
    public TextItem textview_0;
    public ToggleButton zsewm;

    public ZansewmActivity() {
        super();
        instance = this;
    }

    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false) == true) {
            layout_0.setCornerRadius((int)25.0f);
        }
    }

    @Override
    public final void bindListeners() {
        // The back handler is the only listener. zsewm gets no click listener, so it serves as an
        // image holder only.
        instance.dataListener = new QrResultHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        layout_0 = new LinearLayoutBuilder(this);
        rootLayout.addView(layout_0);
        layout_0.getView().setId(1);
        layout_0.setWidth(-1);
        layout_0.setOrientation(1);
        layout_0.setGravity(17);
        layout_0.setHeight(-1);
        textview_0 = new TextItem(this);
        layout_0.addView(textview_0);
        textview_0.getView().setId(2);
        textview_0.setText("使用“支付宝”APP扫码");
        textview_0.setFont("Medium.ttf");
        textview_0.setTextSize(19);
        textview_0.setTextColor("#FFFFFF");
        textview_0.setWidth(-2);
        textview_0.setGravity(17);
        textview_0.setHeight(-2);
        zsewm = new ToggleButton(this);
        layout_0.addView(zsewm);
        zsewm.getView().setId(3);
        zsewm.setImage("Qr_Alipay.jpg");
        zsewm.scaleToFit();
        zsewm.setWidth(-2);
        zsewm.scaleToFit();
        zsewm.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
