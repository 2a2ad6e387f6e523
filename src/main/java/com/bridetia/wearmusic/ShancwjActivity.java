/*
 * Builds a small black menu screen with three round icon buttons (delete, move and info), each
 * above a text label, stacked in a scrollable column. createLayout creates every view and stores
 * it in a field, and bindListeners and init then read those fields, so both need createLayout to
 * have run first or they hit null fields. init sets padding, ripples and label language from
 * stored preferences. bindListeners gives the column, the three buttons and the static instance
 * their handlers.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ShancwjActivity extends BaseActivity {
    /**
     * Set by the constructor, so it holds the most recently constructed ShancwjActivity;
     * bindListeners puts dataListener on that object, which is this unless a newer one was built.
     */
    private static ShancwjActivity instance;
    private ScrollContainer scrollContainer;
    private ToggleButton deleteButton;
    private TextItem deleteLabel;
    private ToggleButton moveButton;
    private TextItem moveLabel;
    private ToggleButton infoButton;
    private TextItem infoLabel;
    /**
     * Both pages are built with each ShancwjActivity, before any layout of this page exists.
     */
    public BaseActivity infoPage = new YinysxActivity();
    public BaseActivity copyPage = new GeqydgnActivity();
    public String path;
    /**
     * Set in createLayout; init pads it on round screens and bindListeners gives it a click
     * handler.
     */
    private LinearLayoutBuilder menuLayout;

    public ShancwjActivity() {
        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Extra padding on round screens
        if (AppUtil.getBoolPref("圆形", false)) {
            this.menuLayout.setPadding(25);
        }
        // Needs the buttons created in createLayout; the same colour and radius go on all three.
        AppUtil.setRippleBackground(this.deleteButton, 360.0f, "#ffffff");
        AppUtil.setRippleBackground(this.infoButton, 360.0f, "#ffffff");
        AppUtil.setRippleBackground(this.moveButton, 360.0f, "#ffffff");
        this.scrollContainer.requestScrollFocus();
        // English labels for language option 1
        if (AppUtil.getIntPref("语言选择") == 1) {
            this.deleteLabel.setText("← Delete");
            this.infoLabel.setText("Attributes");
            this.moveLabel.setText("Move");
        }
    }

    @Override
    public final void bindListeners() {
        // menuLayout is made clickable in createLayout; this handler covers taps on the column
        // itself.
        this.menuLayout.clickListener = new ShancwjFinishListener(this);
        instance.dataListener = new ShancwjPathSetter(this);
        // The delete button has two independent handlers, one for a plain click and one for a long
        // press.
        this.deleteButton.clickListener = new LongPressDeleteHint(this);
        this.deleteButton.longClickListener = new DeleteSongAction(this);
        this.moveButton.clickListener = new ShancwjCopyAction(this);
        this.infoButton.clickListener = new ShancwjInfoAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // Tree: root (175 by 190) holds scrollContainer, which holds menuLayout, which holds the
        // delete, move and info buttons, each followed by its label.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        this.scrollContainer = new ScrollContainer(this);
        rootLayout.addView(this.scrollContainer);
        this.scrollContainer.setWidth(-1);
        this.scrollContainer.setHeight(-1);
        this.menuLayout = new LinearLayoutBuilder(this);
        this.scrollContainer.addView(this.menuLayout);
        this.menuLayout.getView().setId(1);
        this.menuLayout.setWidth(-1);
        this.menuLayout.setClickable(true);
        this.menuLayout.setOrientation(1);
        this.menuLayout.setGravity(17);
        this.menuLayout.setHeight(-1);
        this.deleteButton = new ToggleButton(this);
        this.menuLayout.addView(this.deleteButton);
        this.deleteButton.getImageView().setId(2);
        this.deleteButton.setMarginTop(14);
        this.deleteButton.setImage("ic_del.png");
        this.deleteButton.setWidth(50);
        this.deleteButton.setClickable(true);
        // Only the delete button starts checked; move and info start unchecked.
        this.deleteButton.setChecked(true);
        this.deleteButton.scaleToFit();
        this.deleteButton.setHeight(50);
        this.deleteLabel = new TextItem(this);
        this.menuLayout.addView(this.deleteLabel);
        this.deleteLabel.getTextView().setId(3);
        this.deleteLabel.setMarginTop(5);
        // Default Chinese text; init replaces it when the language preference is 1.
        this.deleteLabel.setText("删除");
        this.deleteLabel.setFont("Medium.ttf");
        this.deleteLabel.setTextSize(16);
        this.deleteLabel.setTextColor("#FFFFFF");
        this.deleteLabel.setWidth(-1);
        this.deleteLabel.setGravity(17);
        this.deleteLabel.setHeight(-2);
        this.moveButton = new ToggleButton(this);
        this.menuLayout.addView(this.moveButton);
        this.moveButton.getImageView().setId(4);
        this.moveButton.setMarginTop(14);
        this.moveButton.setImage("ic_move.png");
        this.moveButton.setWidth(50);
        this.moveButton.setClickable(true);
        this.moveButton.setChecked(false);
        this.moveButton.scaleToFit();
        this.moveButton.setHeight(50);
        this.moveLabel = new TextItem(this);
        this.menuLayout.addView(this.moveLabel);
        this.moveLabel.getTextView().setId(5);
        this.moveLabel.setMarginTop(5);
        this.moveLabel.setText("移动");
        this.moveLabel.setFont("Medium.ttf");
        this.moveLabel.setTextSize(16);
        this.moveLabel.setTextColor("#FFFFFF");
        this.moveLabel.setWidth(-1);
        this.moveLabel.setGravity(17);
        this.moveLabel.setHeight(-2);
        this.infoButton = new ToggleButton(this);
        this.menuLayout.addView(this.infoButton);
        this.infoButton.getImageView().setId(4);
        this.infoButton.setMarginTop(14);
        this.infoButton.setImage("ic_info.png");
        this.infoButton.setWidth(50);
        this.infoButton.setClickable(true);
        this.infoButton.setChecked(false);
        this.infoButton.scaleToFit();
        this.infoButton.setHeight(50);
        this.infoLabel = new TextItem(this);
        this.menuLayout.addView(this.infoLabel);
        this.infoLabel.getTextView().setId(5);
        this.infoLabel.setMarginTop(5);
        this.infoLabel.setText("属性");
        this.infoLabel.setFont("Medium.ttf");
        this.infoLabel.setTextSize(16);
        this.infoLabel.setTextColor("#FFFFFF");
        this.infoLabel.setWidth(-1);
        this.infoLabel.setGravity(17);
        this.infoLabel.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Nothing beyond the base onCreate.
        super.onCreate(bundle);
    }
}
