/*
 * Shows a small menu for one item, with a delete icon and a rename icon, each with a label below
 * it. createLayout builds the column and keeps the views in fields. init adds padding on round
 * screens, gives both icons round ripples and switches the labels to English when the language
 * preference is 1. bindListeners wires the handlers, with a plain click and a long click on
 * deleteIcon going to different handlers, GedczxzHoldHintAction and GedczxzDeleteAction. path is
 * public and is not assigned in this file; GedczxzPathSetter, registered as the data listener,
 * receives this activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class GedczxzActivity extends BaseActivity {
    private static GedczxzActivity instance;
    public String path;
    private LinearLayoutBuilder menuGroup;
    private ImageViewHolder deleteIcon;
    private TextItem deleteLabel;
    private ImageViewHolder renameIcon;
    private TextItem renameLabel;
    public BaseActivity renameActivity = new GedzmmActivity();

    public GedczxzActivity() {

        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Round screens get extra padding
        if (AppUtil.getBoolPref("圆形", false)) {
            // The padding goes on the column that holds both icons, so both move inward together.
            this.menuGroup.setPadding(25);
        }
        // Both icons get the same 360.0f value and colour, so they react alike when pressed.
        AppUtil.setRippleBackground(this.deleteIcon, 360.0f, "#ffffff");
        AppUtil.setRippleBackground(this.renameIcon, 360.0f, "#ffffff");
        // Any other value keeps the labels set in createLayout.
        if (AppUtil.getIntPref("语言选择") == 1) {
            this.deleteLabel.setText("Delete");
            this.renameLabel.setText("Rename");
        }
    }

    @Override
    public final void bindListeners() {
        // menuGroup was made clickable in createLayout, so taps on the column outside the icons
        // reach this listener.
        this.menuGroup.clickListener = new GedczxzFinishAction(this);
        instance.dataListener = new GedczxzPathSetter(this);
        this.deleteIcon.clickListener = new GedczxzHoldHintAction(this);
        // This fires only because createLayout enabled long clicks on deleteIcon; renameIcon has
        // them turned off.
        this.deleteIcon.longClickListener = new GedczxzDeleteAction(this);
        this.renameIcon.clickListener = new GedczxzSaveAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(190);
        this.menuGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.menuGroup);
        this.menuGroup.getView().setId(1);
        this.menuGroup.setWidth(-1).setClickable(true).setOrientation(1).setGravity(17).setHeight(-1);
        this.deleteIcon = new ImageViewHolder(this);
        this.menuGroup.addView(this.deleteIcon);
        this.deleteIcon.getView().setId(2);
        // This is the only view on this screen with long clicks enabled.
        this.deleteIcon.setImage("ic_del.png").setWidth(50).setClickable(true).setLongClickable(true).enablePressEffect().setHeight(50);
        this.deleteLabel = new TextItem(this);
        this.menuGroup.addView(this.deleteLabel);
        this.deleteLabel.getView().setId(3);
        this.deleteLabel.setMarginTop(5).setText("删除").setFont("Medium.ttf").setTextSize(16).setTextColor("#FFFFFF").setWidth(-1).setGravity(17).setHeight(-2);
        this.renameIcon = new ImageViewHolder(this);
        this.menuGroup.addView(this.renameIcon);
        this.renameIcon.getView().setId(4);
        this.renameIcon.setMarginTop(14).setImage("ic_rename.png").setWidth(50).setClickable(true).setLongClickable(false).enablePressEffect().setHeight(50);
        this.renameLabel = new TextItem(this);
        this.menuGroup.addView(this.renameLabel);
        this.renameLabel.getView().setId(5);
        this.renameLabel.setMarginTop(5).setText("重命名").setFont("Medium.ttf").setTextSize(16).setTextColor("#FFFFFF").setWidth(-1).setGravity(17).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
