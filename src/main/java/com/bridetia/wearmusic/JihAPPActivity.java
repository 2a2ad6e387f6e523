/*
 * Shows a notice screen with an icon, a message and a confirm button whose label counts down. init
 * sets the timer to one tick per second, and on the English language setting it swaps in English
 * text. CountdownTicker handles the ticks, PaidWarningDismisser handles the button, and
 * RoundCornerTicker runs on resume.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class JihAPPActivity extends BaseActivity {
    public JihAPPActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The field is private and set by the constructor. bindListeners uses it to attach the resume
     * listener.
     */
    private static JihAPPActivity instance;
    private ImageViewHolder iconView;
    private TextLabel messageText;
    public LinearLayoutBuilder contentLayout;
    public AboutItem okButton;

    public ClockItem timer = new ClockItem();
    /**
     * The count starts at 10, the same number written into both button labels in createLayout and
     * init. Changing it means changing those labels too.
     */
    public int countdown = 10;

    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形",false)){
            contentLayout.setPadding(25);
        }
        // The first colour matches the #222222 background that createLayout gives the button.
        AppUtil.setDualRippleBackground(okButton, "#222222","#ffffff");
        // 1000 ms per tick, the unit countdown counts in.
        timer.setInterval(1000);
        // Only a 语言选择 value of 1 replaces the Chinese text set in createLayout.
        if (AppUtil.getIntPref("语言选择")==1){
            messageText.setText("Lumo Music is FREE, Do not pay for everyone");
            okButton.setText("OK（ 10 ）");
        }
    }

    @Override
    public final void bindListeners() {
        timer.tickListener = new CountdownTicker(this);
        okButton.clickListener = new PaidWarningDismisser(this);
        instance.resumeListener = new RoundCornerTicker(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // Root Layout
        RootLayout root =new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // Disclaimer Dialog
        contentLayout =new LinearLayoutBuilder(this);
        root.addView(contentLayout);
        contentLayout.getView().setId(1);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        contentLayout.setGravity(17);
        contentLayout.setHeight(-1);

        // App Icon
        iconView =new ImageViewHolder(this);
        contentLayout.addView(iconView);
        iconView.getView().setId(2);
        iconView.setImage("information_512x512.png");
        iconView.setWidth(50);
        iconView.setHeight(50);

        // Warning Message
        messageText =new TextLabel(this);
        contentLayout.addView(messageText);
        messageText.getView().setId(3);
        messageText.setMarginTop(10);
        messageText.setMarginBottom(10);
        messageText.setText("抬腕听歌无需付费，请不要相信任何售卖");
        messageText.setFont("Regular.ttf");
        messageText.setTextSize(18);
        messageText.setTextColor("#FFFFFF");
        messageText.setWidth(-1);
        messageText.setGravity(17);
        messageText.setHeight(-2);

        // Confirm Button
        okButton =new AboutItem(this);
        contentLayout.addView(okButton);
        okButton.getView().setId(4);
        // The label starts at 10 to match countdown's starting value.
        okButton.setText("不再提示（ 10 ）");
        okButton.setAllCaps(false);
        okButton.setBackgroundColor("#222222");
        okButton.setFont("Medium.ttf");
        okButton.setTextSize(16);
        okButton.setTextColor("#FFFFFF");
        okButton.setWidth(-1);
        okButton.setLongClickable(false);
        okButton.setCornerRadius(15);
        okButton.setHeight(-2);

        return root;
    }
}
