/*
 * Shows a privacy notice as an icon, a title, a body text and a confirm button stacked in a
 * scrolling column. createLayout fills the view fields. init then sets up preferences through
 * AppUtil.initPrefs with the key "1001", gives the confirm button its two-colour ripple and moves
 * focus to the scroll view. bindListeners attaches FuwtkFinishAction to the button. The
 * constructor sets the static instance, so it points at the most recently constructed screen, and
 * privacyPage holds a second screen object created along with this one.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class FuwtkActivity extends BaseActivity {
    private static FuwtkActivity instance;
    private LinearLayoutBuilder rootGroup;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder contentLayout;
    private ImageViewHolder privacyIcon;
    private TextItem privacyTitle;
    private TextItem privacyBody;
    private AboutItem confirmButton;
    public BaseActivity privacyPage = new ShezhtbhActivity();

    public FuwtkActivity() {

        // init passes this static rather than this; the two are the same object only until another
        // FuwtkActivity is constructed.
        instance = this;
    }

    @Override
    public final void init() {
        // init reads confirmButton and scrollView, so createLayout must have run first or they are
        // still null.
        super.init();
        AppUtil.initPrefs(instance, "1001");
        AppUtil.setDualRippleBackground(this.confirmButton, "#222222", "#ffffff");
        this.scrollView.requestFocus();
    }

    @Override
    public final void bindListeners() {
        // confirmButton comes from createLayout; if it is still null, this assignment throws a
        // NullPointerException.
        this.confirmButton.clickListener = new FuwtkFinishAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(-1);
        this.rootGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.rootGroup);
        this.rootGroup.getView().setId(1);
        this.rootGroup.setWidth(-1).setOrientation(1).setHeight(-1);
        this.scrollView = new ScrollContainer(this);
        this.rootGroup.addView(this.scrollView);
        this.scrollView.getView().setId(3);
        this.scrollView.setWidth(-1).setHeight(-1);
        this.contentLayout = new LinearLayoutBuilder(this);
        this.scrollView.addView(this.contentLayout);
        this.contentLayout.getView().setId(4);
        // setMarginTop(0) comes before setMargin(5) in the chain, so if setMargin sets all four
        // sides, the top ends up as 5, not 0.
        this.contentLayout.setMarginTop(0).setPaddingBottom(25).setWidth(-1).setPaddingTop(25).setMargin(5).setOrientation(1).setGravity(1).setHeight(-1);
        this.privacyIcon = new ImageViewHolder(this);
        this.contentLayout.addView(this.privacyIcon);
        this.privacyIcon.getView().setId(8);
        // The icon is fixed at 50 by 50, with 25 above and 7 below, so it sits below the column's
        // own top padding of 25.
        this.privacyIcon.setMarginTop(25).setMarginBottom(7).setImage("ic_privacy.png").setWidth(50).setHeight(50);
        this.privacyTitle = new TextItem(this);
        this.contentLayout.addView(this.privacyTitle);
        this.privacyTitle.getView().setId(5);
        this.privacyTitle.setMarginBottom(14).setText("抬腕隐私").setFont("Medium.ttf").setTextSize(23).setTextColor("#FFFFFF").setWidth(-2).setHeight(-2);
        this.privacyBody = new TextItem(this);
        this.contentLayout.addView(this.privacyBody);
        this.privacyBody.getView().setId(9);
        // A width of -1 with a wrapped height lets the long body text break across lines within
        // the column width.
        this.privacyBody.setMarginBottom(14).setText("Brightlane应用保障用户的信息安全和隐私。请放心，我们不会与抬腕云端服务或其它任何第三方共享你的隐私数据。").setFont("Regular.ttf").setTextSize(18).setTextColor("#FFFFFF").setWidth(-1).setHeight(-2);
        this.confirmButton = new AboutItem(this);
        this.contentLayout.addView(this.confirmButton);
        this.confirmButton.getView().setId(6);
        // Long clicks are off on this button, so its only handler is the click listener from
        // bindListeners.
        this.confirmButton.setMarginBottom(25).setText("确定").setBackgroundColor("#333333").setFont("Bold.ttf").setTextSize(19).setTextColor("#FFFFFF").setWidth(-1).setLongClickable(false).setCornerRadius(15).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
