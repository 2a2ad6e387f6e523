/*
 * Shows a thanks screen on a black root 175 wide: a header row with a red title and a clock label,
 * and below it a scroll area whose centred text is filled from the fans.txt asset. createLayout
 * builds the view tree and keeps each view in a field. init then applies the round-screen,
 * top-time and language settings to those views. bindListeners hooks the title click and the clock
 * tick to listeners that are given this activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class WanzzxmdActivity extends BaseActivity {
	/**
	 * Every constructor call overwrites this, so it refers to the most recently constructed
	 * instance. init reads the asset through it.
	 */
	private static WanzzxmdActivity instance;
	private LinearLayoutBuilder mainLayout;
	private LinearLayoutBuilder footerLayout;
	/**
	 * Placed inside the scrolling column below the fan text. Its interval is set in init: 1000
	 * when the top-time setting is on, 0 when it is off.
	 */
	private ClockItem clockTimer;
	private TextLabel fansText;
	private ScrollContainer fanWall;
	private LinearLayoutBuilder headerLayout;
	/**
	 * Public, unlike the other views, so code outside this class can reach it.
	 */
	public TextLabel timeText;
	private TextLabel titleText;

	public WanzzxmdActivity() {
		instance = this;
	}
    /**
     * This method uses the views created in createLayout, so createLayout must have run first. The
     * fan text is read as UTF-8 and replaces the "Null" placeholder before the scroll area is
     * refreshed.
     */
    @Override
	public final void init() {
		super.init();
	//主布局
	if(AppUtil.getBoolPref("圆形", false))mainLayout.setPadding(25);
	//时刻
	if(AppUtil.getBoolPref("顶部时间",true)){
		// Replaces the 08:16 placeholder from createLayout with the current time, formatted as
		// HH:mm, such as 21:05.
		timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
	   	timeText.setVisible(true);
		clockTimer.setInterval(1000);
	}
	else{
		timeText.setVisible(false);
		clockTimer.setInterval(0);
	}
	//语言
	if(AppUtil.getIntPref("语言选择") == 1){	
		// Only language value 1 switches to English. Any other value keeps the Chinese title set
		// in createLayout.
		titleText.setText("← Thanks");
	}
	//粉丝渲染
	fansText.setText(AppUtil.readAssetText(instance,"fans.txt","utf-8"));
	//滚动
	fanWall.requestScrollFocus();
}
    @Override
	public final void bindListeners() {
	// The title is made clickable in createLayout, so tapping it runs CloseFanWallListener.
	titleText.clickListener = new CloseFanWallListener(this);
	clockTimer.tickListener = new FanWallClockListener(this);
}
    @Override
	public final ViewFactory createLayout() {
 		AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
 		root.setBackgroundColor("#000000");
 		root.setWidth(175);
 		// -1 equals Android's MATCH_PARENT value and -2 equals WRAP_CONTENT, so the root fills the
 		// height while keeping a fixed width of 175.
 		root.setHeight(-1);
 		mainLayout = new LinearLayoutBuilder(this);
 		root.addView(mainLayout);
 		mainLayout.getView().setId(1);
 		mainLayout.setWidth(-1);
 		mainLayout.setOrientation(1);
 		mainLayout.setHeight(-1);
 		headerLayout = new LinearLayoutBuilder(this);
 		mainLayout.addView(headerLayout);
 		headerLayout.getView().setId(2);
 		headerLayout.setWidth(-1);
 		headerLayout.setOrientation(0);
 		headerLayout.setGravity(16);
 		headerLayout.setHeight(-2);
 		titleText = new TextLabel(this);
 		headerLayout.addView(titleText);
 		titleText.getView().setId(2);
 		titleText.setText("← 致谢");
 		titleText.setPadding(7);
 		titleText.setFont("Bold.ttf");
 		titleText.setTextSize(18);
 		titleText.setTextColor("#FFEB1F1F");
 		titleText.setWidth(-2);
 		titleText.setClickable(true);
 		titleText.setHeight(-2);
 		timeText = new TextLabel(this);
 		headerLayout.addView(timeText);
 		timeText.getView().setId(5);
 		timeText.setText("08:16");
 		timeText.setPadding(7);
 		timeText.setMarginRight(7);
 		timeText.setFont("Type.ttf");
 		timeText.setTextSize(18);
 		timeText.setTextColor("#FFFFFF");
 		timeText.setWidth(-1);
 		// Gravity 21 equals Android's CENTER_VERTICAL (16) | RIGHT (5). With width -1 the label
 		// fills the rest of the header after the title, so the time sits at the right end.
 		timeText.setGravity(21);
 		timeText.setHeight(-1);
 		fanWall = new ScrollContainer(this);
 		mainLayout.addView(fanWall);
 		fanWall.getView().setId(5);
 		fanWall.setWidth(-1);
 		fanWall.setHeight(-1);
 		footerLayout = new LinearLayoutBuilder(this);
 		// The scroll area holds a single vertical column, footerLayout, and all scrollable content
 		// goes inside that column.
 		fanWall.addView(footerLayout);
 		footerLayout.getView().setId(6);
 		footerLayout.setWidth(-1);
 		footerLayout.setOrientation(1);
 		footerLayout.setGravity(17);
 		footerLayout.setHeight(-1);
 		fansText = new TextLabel(this);
 		footerLayout.addView(fansText);
 		fansText.getView().setId(7);
 		// A placeholder only; init overwrites it with the asset text.
 		fansText.setText("Null");
 		fansText.setFont("Regular.ttf");
 		fansText.setTextSize(18);
 		fansText.setTextColor("#FFFFFF");
 		fansText.setWidth(-1);
 		fansText.setGravity(17);
 		fansText.setHeight(-2);
 		clockTimer = new ClockItem(this);
 		footerLayout.addView(clockTimer);
 		clockTimer.getView().setId(11);
 		clockTimer.setWidth(-2);
 		clockTimer.setHeight(-2);
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
