/*
 * Builds a screen that asks the user to pick a square or round layout, showing a title, a hint and
 * two option rows inside a scroll view. createLayout builds the view tree and keeps each child in
 * a field. bindListeners then gives each option its own action object, so it depends on
 * createLayout having filled squareOption and circleOption. What a choice does is left to those
 * two action objects.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class FangyxzqActivity extends BaseActivity {
    private ScrollContainer scrollView;
    private LinearLayoutBuilder styleGroup;
    private TextItem titleLabel;
    private TextItem hintLabel;
    private AboutItem squareOption;
    private AboutItem circleOption;

    @Override
    public final void init() {
        super.init();
    }

    @Override
    public final ViewFactory createLayout() {
        // The root is fixed at 175 wide and fills the parent's height, and the scroll view inside
        // it takes the whole area.
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(-1);
        this.scrollView = new ScrollContainer(this);
        rootLayout.addView(this.scrollView);
        this.scrollView.getView().setId(1);
        this.scrollView.setWidth(-1).setHeight(-1);
        this.styleGroup = new LinearLayoutBuilder(this);
        this.scrollView.addView(this.styleGroup);
        this.styleGroup.getView().setId(2);
        // A padding of 25 at top and bottom keeps the first and last rows clear of the screen
        // edges; the children are stacked in a single column.
        this.styleGroup.setPaddingBottom(25).setWidth(-1).setPaddingTop(25).setOrientation(1).setGravity(17).setHeight(-1);
        this.titleLabel = new TextItem(this);
        this.styleGroup.addView(this.titleLabel);
        this.titleLabel.getView().setId(3);
        this.titleLabel.setMarginTop(30).setText("请选择布局").setTextSize(18).setTextColor("#FFFFFF").setWidth(-2).setHeight(-2);
        this.hintLabel = new TextItem(this);
        this.styleGroup.addView(this.hintLabel);
        this.hintLabel.getView().setId(6);
        this.hintLabel.setMarginTop(5).setText("使你的手表获得最优显示效果。布局选择后除卸载重装外无法更改，请谨慎选择。").setTextColor("#999999").setWidth(-2).setGravity(17).setHeight(-2);
        this.squareOption = new AboutItem(this);
        this.styleGroup.addView(this.squareOption);
        this.squareOption.getView().setId(4);
        // Both options share the same look and have long clicks turned off; the circle row adds a
        // bottom margin of 30, which mirrors the title's top margin of 30.
        this.squareOption.setMarginTop(5).setText("■方形布局").setBackgroundColor("#222222").setTextColor("#FFFFFF").setWidth(-1).setLongClickable(false).setCornerRadius(15).setHeight(-2);
        this.circleOption = new AboutItem(this);
        this.styleGroup.addView(this.circleOption);
        this.circleOption.getView().setId(5);
        this.circleOption.setMarginTop(5).setMarginBottom(30).setText("●圆形布局").setBackgroundColor("#222222").setTextColor("#FFFFFF").setWidth(-1).setLongClickable(false).setCornerRadius(15).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void bindListeners() {
        // Each action receives this activity so it can reach the screen's fields; the option
        // fields are null until createLayout has run, and assigning to them before then throws a
        // NullPointerException.
        this.squareOption.clickListener = new SquareScreenConfirmAction(this);
        this.circleOption.clickListener = new RoundScreenConfirmAction(this);
    }
}
