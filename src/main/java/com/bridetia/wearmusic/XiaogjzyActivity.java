/*
 * Shows a tools menu on a black root 175 wide: a header with a red title and a clock label, above
 * a scrolling column of eight rounded rows, each with a 30 by 30 icon and a one-line label.
 * createLayout builds every row by the same pattern. init turns the rows into ripple buttons,
 * applies the round-screen, top-time and language settings, and refreshes the scroll area.
 * bindListeners gives each row, the title and the clock a listener built with this activity. The
 * public BaseActivity fields hold the screens the rows can lead to; they are created when this
 * activity is constructed.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class XiaogjzyActivity extends BaseActivity {
	private ImageViewHolder timerIcon;
	private TextLabel alarmLabel;
	private LinearLayoutBuilder cacheRow;
	private ImageViewHolder cacheIcon;
	private TextLabel cacheLabel;
	private LinearLayoutBuilder headphoneRow;
	private ImageViewHolder headphoneIcon;
	private TextLabel headphoneLabel;
	private LinearLayoutBuilder cloudRow;
	private ImageViewHolder cloudIcon;
	private TextLabel cloudLabel;
	/**
	 * Sits in the scrolling list after the last row. Its interval is 1000 or 0 depending on the
	 * top-time setting applied in init.
	 */
	private ClockItem clockTimer;
	/**
	 * Public, unlike the other views, so code outside this class can reach it.
	 */
	public TextLabel clockLabel;
	private LinearLayoutBuilder rootLayout;
	private LinearLayoutBuilder titleRow;
	private TextLabel titleLabel;
	private ScrollContainer scrollPanel;
	private LinearLayoutBuilder toolsListLayout;
	private LinearLayoutBuilder whiteNoiseRow;
	private ImageViewHolder whiteNoiseIcon;
	private TextLabel whiteNoiseLabel;
	private LinearLayoutBuilder fitRadioRow;
	private ImageViewHolder fitRadioIcon;
	private TextLabel fitRadioLabel;
	private LinearLayoutBuilder timerRow;
	/**
	 * Icon of timerRow. The alarm row's icon is the field timerIcon, so the two names are crossed
	 * relative to their rows.
	 */
	private ImageViewHolder timerIconSmall;
	private TextLabel timerLabel;
	private LinearLayoutBuilder radioRow;
	private ImageViewHolder radioIcon;
	private TextLabel radioLabel;
	private LinearLayoutBuilder alarmRow;
	/**
	 * Field initialisers run before the constructor body, so these five activities are built
	 * before the ShouypdxzActivity and the two below.
	 */
	public BaseActivity whiteNoiseActivity = new BaizyxzActivity();
	public BaseActivity fitRadioActivity = new GuangbcxzActivity();
	public BaseActivity timerActivity = new DingsbfActivity();
	public BaseActivity headphoneActivity = new ErjaqActivity();
	public BaseActivity alarmActivity = new ZhengdbsActivity();
	/**
	 * Not initialised at its declaration; the constructor assigns this and cloudMusicActivity.
	 */
	public BaseActivity cacheCleanActivity;
	public BaseActivity cloudMusicActivity;

	public XiaogjzyActivity() {
		// Constructed and not stored. Any effect of its constructor happens on each construction
		// of this activity, before the cache and cloud screens are built.
		new ShouypdxzActivity();
		cacheCleanActivity = new QingchcActivity();
		cloudMusicActivity = new YunssActivity();
	}
    /**
     * This method uses the views created in createLayout, so createLayout must have run first. Every
     * row's flat #222222 background is replaced by a ripple built from #222222 and #ffffff. A row
     * added to the list keeps the flat colour unless it gets the same call here.
     */
    @Override
	public final void init() {
		super.init();
	//主布局
	if(AppUtil.getBoolPref("圆形", false))rootLayout.setPadding(25);
	//控件
	AppUtil.setDualRippleBackground(whiteNoiseRow, "#222222", "#ffffff");
	// Each call takes a row and the same two colours, #222222 and #ffffff. A new row needs its own
	// call here to match the rest.
	AppUtil.setDualRippleBackground(timerRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(radioRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(alarmRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(cloudRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(cacheRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(fitRadioRow, "#222222", "#ffffff");
	AppUtil.setDualRippleBackground(headphoneRow, "#222222", "#ffffff");
	//时间
	if(AppUtil.getBoolPref("顶部时间",true)){
		// Replaces the 08:16 placeholder with the current time at once, formatted as HH:mm, such
		// as 07:45.
		clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
	   	clockLabel.setVisible(true);
		clockTimer.setInterval(1000);
	}
	else{
		clockLabel.setVisible(false);
		// Paired with hiding the label, so the clock interval is 0 whenever the top-time setting
		// is false.
		clockTimer.setInterval(0);
	}
	//语言
	if(AppUtil.getIntPref("语言选择") == 1){
		// Only language value 1 switches to English; other values keep the Chinese labels from
		// createLayout. Longer labels such as "Headphone Safety" stay on one line because of the
		// single-line label setup. The scroll area is refreshed after the labels change.
		titleLabel.setText("← Tools");			   
		whiteNoiseLabel.setText("White Noise");
		fitRadioLabel.setText("Fit Radio");		   
		timerLabel.setText("Timer");	
		radioLabel.setText("Radio");
		alarmLabel.setText("On time alarm");
		headphoneLabel.setText("Headphone Safety");   
		cloudLabel.setText("Neteasy Music");
		cacheLabel.setText("Clear Cache");
	}
	//滚动
	scrollPanel.requestScrollFocus();
}
    @Override
	public final void bindListeners() {
	// Every listener is built with this activity. clockTimer gets a tick listener; the title
	// and the eight rows get click listeners.
	whiteNoiseRow.clickListener = new WhiteNoiseOpenListener(this);
	fitRadioRow.clickListener = new FitRadioOpenListener(this);
	clockTimer.tickListener = new ToolsClockListener(this);
	titleLabel.clickListener = new CloseToolsListener(this);
	timerRow.clickListener = new TimerOpenListener(this);
	// The radio row is bound to PauseServiceListener, not a listener that opens a screen like the
	// other rows.
	radioRow.clickListener = new PauseServiceListener(this);
	alarmRow.clickListener = new AlarmOpenListener(this);
	cacheRow.clickListener = new CacheCleanOpenListener(this);
	headphoneRow.clickListener = new HeadphoneOpenListener(this);
	// The ninth click target in this method. Each row's setClickable(true) in createLayout lets
	// these listeners receive taps.
	cloudRow.clickListener = new CloudMusicOpenListener(this);
}
    @Override
	public final ViewFactory createLayout() {
 		AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
 		root.setBackgroundColor("#000000");
 		root.setWidth(175);
 		// Height -1 equals Android's MATCH_PARENT value, so the root fills the screen height at a
 		// fixed width of 175.
 		root.setHeight(-1);
 		rootLayout = new LinearLayoutBuilder(this);
 		root.addView(rootLayout);
 		rootLayout.getView().setId(1);
 		rootLayout.setWidth(-1);
 		rootLayout.setOrientation(1);
 		rootLayout.setHeight(-1);
 		titleRow = new LinearLayoutBuilder(this);
 		rootLayout.addView(titleRow);
 		titleRow.getView().setId(2);
 		titleRow.setWidth(-1);
 		titleRow.setOrientation(0);
 		// Gravity 16 equals Android's CENTER_VERTICAL, so the title and the clock line up
 		// vertically in the header.
 		titleRow.setGravity(16);
 		titleRow.setHeight(-2);
 		titleLabel = new TextLabel(this);
 		titleRow.addView(titleLabel);
 		titleLabel.getView().setId(2);
 		titleLabel.setText("← 小工具");
 		titleLabel.setPadding(7);
 		titleLabel.setFont("Bold.ttf");
 		titleLabel.setTextSize(18);
 		titleLabel.setTextColor("#FFEB1F1F");
 		// Width -2 sizes the title to its text, leaving the rest of the header to the clock label.
 		titleLabel.setWidth(-2);
 		titleLabel.setClickable(true);
 		titleLabel.setHeight(-2);
 		clockLabel = new TextLabel(this);
 		titleRow.addView(clockLabel);
 		clockLabel.getView().setId(5);
 		clockLabel.setText("08:16");
 		clockLabel.setPadding(7);
 		clockLabel.setMarginRight(7);
 		clockLabel.setFont("Type.ttf");
 		clockLabel.setTextSize(18);
 		clockLabel.setTextColor("#FFFFFF");
 		clockLabel.setWidth(-1);
 		// Gravity 21 equals CENTER_VERTICAL (16) | RIGHT (5), which right-aligns the time in the
 		// space left after the title.
 		clockLabel.setGravity(21);
 		clockLabel.setHeight(-1);
 		scrollPanel = new ScrollContainer(this);
 		rootLayout.addView(scrollPanel);
 		scrollPanel.getView().setId(5);
 		scrollPanel.setWidth(-1);
 		scrollPanel.setHeight(-1);
 		toolsListLayout = new LinearLayoutBuilder(this);
 		// The scroll area holds one vertical column, and all eight rows go inside it.
 		scrollPanel.addView(toolsListLayout);
 		toolsListLayout.getView().setId(6);
 		toolsListLayout.setWidth(-1);
 		toolsListLayout.setOrientation(1);
 		toolsListLayout.setHeight(-1);
 		// Every row follows this pattern: a horizontal, clickable, rounded #222222 row holding an
 		// icon and a label. All rows reuse id 8, their icons 13 and their labels 11, so this class
 		// reaches them through its fields, not by id.
 		whiteNoiseRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(whiteNoiseRow);
 		whiteNoiseRow.getView().setId(8);
 		whiteNoiseRow.setBackgroundColor("#222222");
 		whiteNoiseRow.setWidth(-1);
 		whiteNoiseRow.setClickable(true);
 		whiteNoiseRow.setOrientation(0);
 		whiteNoiseRow.setCornerRadius(15);
 		// Gravity 17 equals Android's CENTER, which centres the icon and label vertically within
 		// the row.
 		whiteNoiseRow.setGravity(17);
 		whiteNoiseRow.setHeight(-2);
 		whiteNoiseIcon = new ImageViewHolder(this);
 		whiteNoiseRow.addView(whiteNoiseIcon);
 		whiteNoiseIcon.getView().setId(13);
 		whiteNoiseIcon.setImage("leaf_48x48.png");
 		// Each icon is scaled to fit inside 30 by 30 without cropping, whatever the source image
 		// size.
 		whiteNoiseIcon.scaleCenterInside();
 		whiteNoiseIcon.setWidth(30);
 		whiteNoiseIcon.setHeight(30);
 		whiteNoiseLabel = new TextLabel(this);
 		whiteNoiseRow.addView(whiteNoiseLabel);
 		whiteNoiseLabel.getView().setId(11);
 		whiteNoiseLabel.setMarginTop(5);
 		whiteNoiseLabel.setMarginBottom(5);
 		whiteNoiseLabel.setText("白噪音");
 		whiteNoiseLabel.setMarginRight(5);
 		whiteNoiseLabel.setFont("Medium.ttf");
 		whiteNoiseLabel.setTextSize(19);
 		whiteNoiseLabel.setTextColor("#FFFFFF");
 		whiteNoiseLabel.setWidth(-1);
 		// Single line, one maximum line, ellipsize and marquee together keep a long label on one
 		// row. Long text scrolls or is cut, and the row height does not grow.
 		whiteNoiseLabel.setSingleLine();
 		whiteNoiseLabel.setMaxLines(1);
 		whiteNoiseLabel.setEllipsize();
 		whiteNoiseLabel.setMarquee();
 		whiteNoiseLabel.setGravity(16);
 		whiteNoiseLabel.setHeight(-2);
 		fitRadioRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(fitRadioRow);
 		fitRadioRow.getView().setId(8);
 		// Every row after the first gets a top margin of 5, which spaces the rows; the first row
 		// sits directly under the header.
 		fitRadioRow.setMarginTop(5);
 		fitRadioRow.setBackgroundColor("#222222");
 		fitRadioRow.setWidth(-1);
 		fitRadioRow.setClickable(true);
 		fitRadioRow.setOrientation(0);
 		fitRadioRow.setCornerRadius(15);
 		fitRadioRow.setGravity(17);
 		fitRadioRow.setHeight(-2);
 		fitRadioIcon = new ImageViewHolder(this);
 		fitRadioRow.addView(fitRadioIcon);
 		fitRadioIcon.getView().setId(13);
 		fitRadioIcon.setImage("human_48x48.png");
 		fitRadioIcon.scaleCenterInside();
 		fitRadioIcon.setWidth(30);
 		fitRadioIcon.setHeight(30);
 		fitRadioLabel = new TextLabel(this);
 		fitRadioRow.addView(fitRadioLabel);
 		fitRadioLabel.getView().setId(11);
 		fitRadioLabel.setMarginTop(5);
 		fitRadioLabel.setMarginBottom(5);
 		fitRadioLabel.setText("广播操");
 		fitRadioLabel.setMarginRight(5);
 		fitRadioLabel.setFont("Medium.ttf");
 		fitRadioLabel.setTextSize(19);
 		fitRadioLabel.setTextColor("#FFFFFF");
 		fitRadioLabel.setWidth(-1);
 		fitRadioLabel.setSingleLine();
 		fitRadioLabel.setMaxLines(1);
 		fitRadioLabel.setEllipsize();
 		fitRadioLabel.setMarquee();
 		fitRadioLabel.setGravity(16);
 		fitRadioLabel.setHeight(-2);
 		// Third row, the timer. Its icon field is timerIconSmall.
 		timerRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(timerRow);
 		timerRow.getView().setId(8);
 		timerRow.setMarginTop(5);
 		timerRow.setBackgroundColor("#222222");
 		timerRow.setWidth(-1);
 		timerRow.setClickable(true);
 		timerRow.setOrientation(0);
 		timerRow.setCornerRadius(15);
 		timerRow.setGravity(17);
 		timerRow.setHeight(-2);
 		timerIconSmall = new ImageViewHolder(this);
 		timerRow.addView(timerIconSmall);
 		timerIconSmall.getView().setId(13);
 		timerIconSmall.setImage("camera_timer_48x48.png");
 		timerIconSmall.scaleCenterInside();
 		timerIconSmall.setWidth(30);
 		timerIconSmall.setHeight(30);
 		timerLabel = new TextLabel(this);
 		timerRow.addView(timerLabel);
 		timerLabel.getView().setId(11);
 		timerLabel.setMarginTop(5);
 		timerLabel.setMarginBottom(5);
 		timerLabel.setText("定时关闭");
 		timerLabel.setMarginRight(5);
 		timerLabel.setFont("Medium.ttf");
 		timerLabel.setTextSize(19);
 		timerLabel.setTextColor("#FFFFFF");
 		timerLabel.setWidth(-1);
 		timerLabel.setSingleLine();
 		timerLabel.setMaxLines(1);
 		timerLabel.setEllipsize();
 		timerLabel.setMarquee();
 		timerLabel.setGravity(16);
 		timerLabel.setHeight(-2);
 		// Fourth row, the radio. Its click listener in bindListeners is PauseServiceListener.
 		radioRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(radioRow);
 		radioRow.getView().setId(8);
 		radioRow.setMarginTop(5);
 		radioRow.setBackgroundColor("#222222");
 		radioRow.setWidth(-1);
 		radioRow.setClickable(true);
 		radioRow.setOrientation(0);
 		radioRow.setCornerRadius(15);
 		radioRow.setGravity(17);
 		radioRow.setHeight(-2);
 		radioIcon = new ImageViewHolder(this);
 		radioRow.addView(radioIcon);
 		radioIcon.getView().setId(13);
 		radioIcon.setImage("radio_48x48.png");
 		radioIcon.scaleCenterInside();
 		radioIcon.setWidth(30);
 		radioIcon.setHeight(30);
 		radioLabel = new TextLabel(this);
 		radioRow.addView(radioLabel);
 		radioLabel.getView().setId(11);
 		radioLabel.setMarginTop(5);
 		radioLabel.setMarginBottom(5);
 		radioLabel.setText("收音机");
 		radioLabel.setMarginRight(5);
 		radioLabel.setFont("Medium.ttf");
 		radioLabel.setTextSize(19);
 		radioLabel.setTextColor("#FFFFFF");
 		radioLabel.setWidth(-1);
 		radioLabel.setSingleLine();
 		radioLabel.setMaxLines(1);
 		radioLabel.setEllipsize();
 		radioLabel.setMarquee();
 		radioLabel.setGravity(16);
 		radioLabel.setHeight(-2);
 		// Fifth row, the alarm. Its icon is stored in the field named timerIcon.
 		alarmRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(alarmRow);
 		alarmRow.getView().setId(8);
 		alarmRow.setMarginTop(5);
 		alarmRow.setBackgroundColor("#222222");
 		alarmRow.setWidth(-1);
 		alarmRow.setClickable(true);
 		alarmRow.setOrientation(0);
 		alarmRow.setCornerRadius(15);
 		alarmRow.setGravity(17);
 		alarmRow.setHeight(-2);
 		timerIcon = new ImageViewHolder(this);
 		alarmRow.addView(timerIcon);
 		timerIcon.getView().setId(13);
 		timerIcon.setImage("timer_48x48.png");
 		timerIcon.scaleCenterInside();
 		timerIcon.setWidth(30);
 		timerIcon.setHeight(30);
 		alarmLabel = new TextLabel(this);
 		alarmRow.addView(alarmLabel);
 		alarmLabel.getView().setId(11);
 		alarmLabel.setMarginTop(5);
 		alarmLabel.setMarginBottom(5);
 		alarmLabel.setText("整点提醒");
 		alarmLabel.setMarginRight(5);
 		alarmLabel.setFont("Medium.ttf");
 		alarmLabel.setTextSize(19);
 		alarmLabel.setTextColor("#FFFFFF");
 		alarmLabel.setWidth(-1);
 		alarmLabel.setSingleLine();
 		alarmLabel.setMaxLines(1);
 		alarmLabel.setEllipsize();
 		alarmLabel.setMarquee();
 		alarmLabel.setGravity(16);
 		alarmLabel.setHeight(-2);
 		// Sixth row, cache clearing, with a folder icon.
 		cacheRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(cacheRow);
 		cacheRow.getView().setId(8);
 		cacheRow.setMarginTop(5);
 		cacheRow.setBackgroundColor("#222222");
 		cacheRow.setWidth(-1);
 		cacheRow.setClickable(true);
 		cacheRow.setOrientation(0);
 		cacheRow.setCornerRadius(15);
 		cacheRow.setGravity(17);
 		cacheRow.setHeight(-2);
 		cacheIcon = new ImageViewHolder(this);
 		cacheRow.addView(cacheIcon);
 		cacheIcon.getView().setId(13);
 		cacheIcon.setImage("folder_48x48.png");
 		cacheIcon.scaleCenterInside();
 		cacheIcon.setWidth(30);
 		cacheIcon.setHeight(30);
 		cacheLabel = new TextLabel(this);
 		cacheRow.addView(cacheLabel);
 		cacheLabel.getView().setId(11);
 		cacheLabel.setMarginTop(5);
 		cacheLabel.setMarginBottom(5);
 		cacheLabel.setText("清理缓存");
 		cacheLabel.setMarginRight(5);
 		cacheLabel.setFont("Medium.ttf");
 		cacheLabel.setTextSize(19);
 		cacheLabel.setTextColor("#FFFFFF");
 		cacheLabel.setWidth(-1);
 		cacheLabel.setSingleLine();
 		cacheLabel.setMaxLines(1);
 		cacheLabel.setEllipsize();
 		cacheLabel.setMarquee();
 		cacheLabel.setGravity(16);
 		cacheLabel.setHeight(-2);
 		// Seventh row, headphones. Its source image is 96x96 and is scaled into the same 30 by 30
 		// box as the 48x48 icons.
 		headphoneRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(headphoneRow);
 		headphoneRow.getView().setId(8);
 		headphoneRow.setMarginTop(5);
 		headphoneRow.setBackgroundColor("#222222");
 		headphoneRow.setWidth(-1);
 		headphoneRow.setClickable(true);
 		headphoneRow.setOrientation(0);
 		headphoneRow.setCornerRadius(15);
 		headphoneRow.setGravity(17);
 		headphoneRow.setHeight(-2);
 		headphoneIcon = new ImageViewHolder(this);
 		headphoneRow.addView(headphoneIcon);
 		headphoneIcon.getView().setId(13);
 		headphoneIcon.setImage("headphone_96x96.png");
 		headphoneIcon.scaleCenterInside();
 		headphoneIcon.setWidth(30);
 		headphoneIcon.setHeight(30);
 		headphoneLabel = new TextLabel(this);
 		headphoneRow.addView(headphoneLabel);
 		headphoneLabel.getView().setId(11);
 		headphoneLabel.setMarginTop(5);
 		headphoneLabel.setMarginBottom(5);
 		headphoneLabel.setText("耳机安全");
 		headphoneLabel.setMarginRight(5);
 		headphoneLabel.setFont("Medium.ttf");
 		headphoneLabel.setTextSize(19);
 		headphoneLabel.setTextColor("#FFFFFF");
 		headphoneLabel.setWidth(-1);
 		headphoneLabel.setSingleLine();
 		headphoneLabel.setMaxLines(1);
 		headphoneLabel.setEllipsize();
 		headphoneLabel.setMarquee();
 		headphoneLabel.setGravity(16);
 		headphoneLabel.setHeight(-2);
 		// Last row, cloud music. It is the only row with a bottom margin.
 		cloudRow = new LinearLayoutBuilder(this);
 		toolsListLayout.addView(cloudRow);
 		cloudRow.getView().setId(8);
 		cloudRow.setMarginTop(5);
 		// A bottom margin of 25 leaves space below the last row at the end of the scroll, which
 		// helps on round screens where the bottom edge is cut.
 		cloudRow.setMarginBottom(25);
 		cloudRow.setBackgroundColor("#222222");
 		cloudRow.setWidth(-1);
 		cloudRow.setClickable(true);
 		cloudRow.setOrientation(0);
 		cloudRow.setCornerRadius(15);
 		cloudRow.setGravity(17);
 		cloudRow.setHeight(-2);
 		cloudIcon = new ImageViewHolder(this);
 		cloudRow.addView(cloudIcon);
 		cloudIcon.getView().setId(13);
 		cloudIcon.setImage("cloud_48x48.png");
 		cloudIcon.scaleCenterInside();
 		cloudIcon.setWidth(30);
 		cloudIcon.setHeight(30);
 		cloudLabel = new TextLabel(this);
 		cloudRow.addView(cloudLabel);
 		cloudLabel.getView().setId(11);
 		cloudLabel.setMarginTop(5);
 		cloudLabel.setMarginBottom(5);
 		cloudLabel.setText("云音乐");
 		cloudLabel.setMarginRight(5);
 		cloudLabel.setFont("Medium.ttf");
 		cloudLabel.setTextSize(19);
 		cloudLabel.setTextColor("#FFFFFF");
 		cloudLabel.setWidth(-1);
 		cloudLabel.setSingleLine();
 		cloudLabel.setMaxLines(1);
 		cloudLabel.setEllipsize();
 		cloudLabel.setMarquee();
 		cloudLabel.setGravity(16);
 		cloudLabel.setHeight(-2);
 		// Sits after the last row inside the scrolling list. Its interval is set in init
 		// from the top-time setting.
 		clockTimer = new ClockItem(this);
 		toolsListLayout.addView(clockTimer);
 		clockTimer.getView().setId(15);
 		clockTimer.setWidth(-2);
 		clockTimer.setHeight(-2);
 		// Only the outer container is returned; the fields keep references to the inner views for
 		// init and bindListeners.
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
