/*
 * Shows a fixed 175 by 190 black screen holding one centred column: a white hint text above a grey
 * rounded button. createLayout builds the views and keeps the column and button in fields. init
 * pads the column and bindListeners attaches the button's click, so both depend on createLayout
 * having run first.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Background-playback hint the players show on their first exit: how to leave a song playing,
 * with a button that closes the hint.
 */
public class HoutbftsActivity extends BaseActivity {
    private LinearLayoutBuilder contentLayout;
    private TextLabel hintText;
    private AboutItem closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final ViewFactory createLayout() {
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        contentLayout = new LinearLayoutBuilder(this);
        root.addView(contentLayout);
        contentLayout.getView().setId(1);
        contentLayout.setWidth(-1).setOrientation(1).setGravity(17).setHeight(-1);
        hintText = new TextLabel(this);
        contentLayout.addView(hintText);
        hintText.getView().setId(2);
        hintText.setText("要快速返回桌面（后台播放），可尝试按住中间的歌名显示区域；要退出播放，请点按左上角。").setFont("Regular.ttf");
        hintText.setTextSize(16).setTextColor("#FFFFFF").setMarginBottom(10).setWidth(-1).setGravity(17).setHeight(-2);
        closeButton = new AboutItem(this);
        contentLayout.addView(closeButton);
        closeButton.getView().setId(3);
        closeButton.setText("知道了").setAllCaps(false).setBackgroundColor("#333333").setFont("Medium.ttf").setTextSize(18);
        closeButton.setTextColor("#FFFFFF").setWidth(-1).setCornerRadius(15).setHeight(-2);
        return root;
    }

    @Override
    public final void init() {
        super.init();
        // The "圆形" preference counts as off when it is missing. When it is on, the column gets a
        // padding of 25, which moves the text and button further in from the edge.
        if (AppUtil.getBoolPref("圆形", false)) {
            contentLayout.setPadding(25);
        }
    }

    @Override
    public final void bindListeners() {
        closeButton.clickListener = new FinishExitListener(this);
    }
}
