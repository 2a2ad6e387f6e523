/*
 * Asks for a new name in a text field with an OK button below it. createLayout builds the column.
 * init pads round screens, switches the hint and button text to English when the language
 * preference is 1, and gives the button its two-colour ripple. bindListeners registers
 * GedzmmPathSetter as the data listener and GedzmmRenameAction on the button. path is public and
 * is not assigned in this file.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class GedzmmActivity extends BaseActivity {
    private static GedzmmActivity instance;
    public String path;
    private LinearLayoutBuilder rootGroup;
    public TextInputComponent nameInput;
    private AboutItem okButton;

    public GedzmmActivity() {

        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Round screens get extra padding
        if (AppUtil.getBoolPref("圆形", false)) {
            this.rootGroup.setPadding(25);
        }
        if (AppUtil.getIntPref("语言选择") == 1) {
            this.nameInput.setHint("New name");
            this.okButton.setText("OK");
        }
        AppUtil.setDualRippleBackground(this.okButton, "#222222", "#ffffff");
    }

    @Override
    public final void bindListeners() {
        // Both handlers receive this activity, so they share path and nameInput with it.
        instance.dataListener = new GedzmmPathSetter(this);
        this.okButton.clickListener = new GedzmmRenameAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(190);
        this.rootGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.rootGroup);
        this.rootGroup.getView().setId(1);
        this.rootGroup.setWidth(-1).setOrientation(1).setGravity(17).setHeight(-1);
        this.nameInput = new TextInputComponent(this);
        this.rootGroup.addView(this.nameInput);
        this.nameInput.getView().setId(4);
        // The input uses the same #222222 background and corner radius 15 as the button below it.
        this.nameInput.setMarginBottom(7).setPadding(5).setBackgroundColor("#222222").setFont("Regular.ttf").setTextSize(16).setTextColor("#FFFFFF").setWidth(-1).setHint("输入新名称").setHintColor("#999999").setCornerRadius(15).setHeight(-2);
        this.okButton = new AboutItem(this);
        this.rootGroup.addView(this.okButton);
        this.okButton.getView().setId(5);
        // Unlike the confirm buttons on the other screens here, long clicks are left at their
        // default.
        this.okButton.setMarginTop(7).setText("确定").setBackgroundColor("#222222").setFont("Medium.ttf").setTextSize(19).setTextColor("#FFFFFF").setWidth(-1).setCornerRadius(15).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
