/*
 * Shows a list of six radio stations under a header with a back label and an optional clock.
 * createLayout builds the whole tree and stores the views in fields, which stay null until it
 * runs, and init and bindListeners both read them. bindListeners gives each station row its own
 * click handler, the back label a close handler, the clock a tick handler and the static instance
 * a resume handler. init applies stored preferences, and the first time a preference flag is still
 * false it opens a network notice page and records the flag so later inits skip it.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ShouypdxzActivity extends BaseActivity {
    /**
     * Assigned only in the constructor, so it always refers to the newest ShouypdxzActivity;
     * bindListeners sets resumeListener on that object.
     */
    private static ShouypdxzActivity instance;
    /**
     * Built together with this page. ShouyypbfActivity's constructor stores itself in
     * ShouyypbfActivity.instance, so constructing a ShouypdxzActivity also points that static
     * field at this new player, whose views do not exist yet.
     */
    public BaseActivity playerPage = new ShouyypbfActivity();
    private ClockItem clockTimer;
    /**
     * Created up front and opened from init the first time the network notice is due.
     */
    private BaseActivity networkTipPage = new LianwtsActivity();
    public TextItem timeLabel;
    public ScrollContainer scrollContainer;
    public TextItem voiceOfChinaLabel;
    public TextItem businessLabel;
    public TextItem musicLabel;
    public TextItem trafficLabel;
    public TextItem literatureLabel;
    public TextItem readingLabel;
    /**
     * Root of the page content; round-screen padding goes on it, so it insets the header and the
     * list together.
     */
    private LinearLayoutBuilder mainLayout;
    private LinearLayoutBuilder headerLayout;
    private TextItem backLabel;
    /**
     * Holds, in order, the six station rows, the note label and clockTimer.
     */
    private LinearLayoutBuilder stationList;
    /**
     * Each station has a row container and an icon field here; only the row gets a click handler,
     * and the matching label is one of the public fields above.
     */
    private LinearLayoutBuilder voiceOfChinaRow;
    private ToggleButton voiceOfChinaIcon;
    private LinearLayoutBuilder businessRow;
    private ToggleButton businessIcon;
    private LinearLayoutBuilder musicRow;
    private ToggleButton musicIcon;
    private LinearLayoutBuilder trafficRow;
    private ToggleButton trafficIcon;
    private LinearLayoutBuilder literatureRow;
    private ToggleButton literatureIcon;
    private LinearLayoutBuilder readingRow;
    private ToggleButton readingIcon;
    private TextItem noteLabel;

    /**
     * Only records this object in the static instance field.
     */
    public ShouypdxzActivity() {
        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Extra padding on round screens
        if (AppUtil.getBoolPref("圆形", false)) {
            // Padding on mainLayout moves both the header and the scroll list in by 25.
            this.mainLayout.setPadding(25);
        }
        // The preference defaults to true, so a device that never stored it shows the clock.
        // Writing the current time here replaces the fixed 08:16 text from createLayout before the
        // first tick; with the preference off, the label is hidden and the interval is set to 0
        // instead of 1000.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            this.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            this.timeLabel.setVisible(true);
            this.clockTimer.setInterval(1000);
        } else {
            this.timeLabel.setVisible(false);
            // The tick listener from bindListeners stays attached; only the interval differs.
            this.clockTimer.setInterval(0);
        }
        // Every row gets the same pair of colours, and the first matches the #222222 fill each row
        // already has from createLayout, so changing a row colour means changing it in both
        // places.
        AppUtil.setDualRippleBackground(this.voiceOfChinaRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(this.businessRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(this.musicRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(this.trafficRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(this.literatureRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(this.readingRow, "#222222", "#ffffff");
        // English labels for language option 1
        if (AppUtil.getIntPref("语言选择") == 1) {
            // Only the label texts change; the rows, their order and their handlers stay the same,
            // so each English name sits on the row with the same listener as its Chinese name.
            this.backLabel.setText("← Radio");
            this.voiceOfChinaLabel.setText("CNR Voice Of China");
            this.businessLabel.setText("CNR China Business");
            this.musicLabel.setText("CNR Music Radio");
            this.trafficLabel.setText("CNR China Traffic");
            this.literatureLabel.setText("CNR Literature Radio");
            this.readingLabel.setText("CNR Reading Radio");
            // The note is blanked with a single space rather than translated.
            this.noteLabel.setText(" ");
        }
        // Show the network notice page only once
        if (!AppUtil.getBoolPref("收音机联网提示", false)) {
            // The flag is saved before openScreen, so the notice is not shown again on a later
            // init even if opening it throws. When no flag is stored, the default false makes init
            // open it.
            AppUtil.savePrefBoolean("收音机联网提示", true);
            // openScreen runs in the middle of init; requesting scroll focus still follows once it
            // returns.
            openScreen(this.networkTipPage);
        }
        // Focus is requested last, after any notice page has been opened.
        this.scrollContainer.requestScrollFocus();
    }

    @Override
    public final void bindListeners() {
        // The tick handler is attached whatever the top-time preference is; init only changes the
        // interval.
        this.clockTimer.tickListener = new HomeClockListener(this);
        // backLabel is made clickable in createLayout; this handler receives its taps.
        this.backLabel.clickListener = new CloseActivityListener(this);
        // Set on instance rather than this; the two are the same object unless a newer
        // ShouypdxzActivity has been constructed.
        instance.resumeListener = new RadioListFocusAction(this);
        // One listener class per station row, listed in the same top-to-bottom order the rows are
        // created in createLayout.
        this.voiceOfChinaRow.clickListener = new ZgzsStationListener(this);
        this.businessRow.clickListener = new JjzsStationListener(this);
        this.musicRow.clickListener = new YyzsStationListener(this);
        this.trafficRow.clickListener = new GsgljtgbStationListener(this);
        this.literatureRow.clickListener = new WyzsStationListener(this);
        this.readingRow.clickListener = new YlgbStationListener(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // Fixed width of 175 on black. The tree is root, then mainLayout, then headerLayout above
        // scrollContainer, which holds stationList.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        this.mainLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(this.mainLayout);
        this.mainLayout.getView().setId(1);
        this.mainLayout.setWidth(-1);
        this.mainLayout.setOrientation(1);
        this.mainLayout.setHeight(-1);
        // The header sits outside scrollContainer, so the back label and clock stay put while the
        // station list scrolls.
        this.headerLayout = new LinearLayoutBuilder(this);
        this.mainLayout.addView(this.headerLayout);
        this.headerLayout.getView().setId(2);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);
        this.headerLayout.setGravity(16);
        this.headerLayout.setHeight(-2);
        this.backLabel = new TextItem(this);
        this.headerLayout.addView(this.backLabel);
        this.backLabel.getTextView().setId(2);
        // Replaced by "← Radio" in init when language option 1 is set.
        this.backLabel.setText("← 收音机");
        this.backLabel.setPadding(7);
        this.backLabel.setFont("Bold.ttf");
        this.backLabel.setTextSize(18);
        // The same colour value as the progress bar on the player page.
        this.backLabel.setTextColor("#FFEB1F1F");
        this.backLabel.setWidth(-2);
        this.backLabel.setClickable(true);
        this.backLabel.setHeight(-2);
        this.timeLabel = new TextItem(this);
        this.headerLayout.addView(this.timeLabel);
        this.timeLabel.getTextView().setId(5);
        // Placeholder only. init overwrites it when the top-time preference is on.
        this.timeLabel.setText("08:16");
        this.timeLabel.setPadding(7);
        this.timeLabel.setMarginRight(7);
        this.timeLabel.setFont("Type.ttf");
        this.timeLabel.setTextSize(18);
        this.timeLabel.setTextColor("#FFFFFF");
        // The clock sits beside the back label in the same header row.
        this.timeLabel.setWidth(-1);
        this.timeLabel.setGravity(21);
        this.timeLabel.setHeight(-1);
        this.scrollContainer = new ScrollContainer(this);
        this.mainLayout.addView(this.scrollContainer);
        this.scrollContainer.getView().setId(5);
        this.scrollContainer.setWidth(-1);
        this.scrollContainer.setHeight(-1);
        // Station list: six rows, each a container holding an icon and a label, then a grey note
        // and the clock.
        this.stationList = new LinearLayoutBuilder(this);
        this.scrollContainer.addView(this.stationList);
        this.stationList.getView().setId(6);
        this.stationList.setWidth(-1);
        this.stationList.setOrientation(1);
        this.stationList.setHeight(-1);
        // The first row has no top margin; each later row gets marginTop 5, so the gaps appear
        // only between rows.
        this.voiceOfChinaRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.voiceOfChinaRow);
        this.voiceOfChinaRow.getView().setId(8);
        // This fill colour is repeated in init's ripple call for this row.
        this.voiceOfChinaRow.setBackgroundColor("#222222");
        this.voiceOfChinaRow.setWidth(-1);
        // Each row is made clickable here, before bindListeners attaches its handler.
        this.voiceOfChinaRow.setClickable(true);
        this.voiceOfChinaRow.setOrientation(0);
        this.voiceOfChinaRow.setCornerRadius(15);
        this.voiceOfChinaRow.setGravity(17);
        this.voiceOfChinaRow.setHeight(-2);
        // All six icons load the same radio_tower_48x48.png at 30 by 30 and call setDefaultTint.
        this.voiceOfChinaIcon = new ToggleButton(this);
        this.voiceOfChinaRow.addView(this.voiceOfChinaIcon);
        this.voiceOfChinaIcon.getImageView().setId(13);
        this.voiceOfChinaIcon.setImage("radio_tower_48x48.png");
        this.voiceOfChinaIcon.setDefaultTint();
        this.voiceOfChinaIcon.setWidth(30);
        this.voiceOfChinaIcon.setHeight(30);
        this.voiceOfChinaLabel = new TextItem(this);
        this.voiceOfChinaRow.addView(this.voiceOfChinaLabel);
        this.voiceOfChinaLabel.getTextView().setId(11);
        this.voiceOfChinaLabel.setMarginTop(5);
        this.voiceOfChinaLabel.setMarginBottom(5);
        // Chinese station name; init swaps in the English name when the language preference is 1.
        this.voiceOfChinaLabel.setText("中国之声");
        this.voiceOfChinaLabel.setMarginRight(5);
        this.voiceOfChinaLabel.setFont("Medium.ttf");
        this.voiceOfChinaLabel.setTextSize(19);
        this.voiceOfChinaLabel.setTextColor("#FFFFFF");
        this.voiceOfChinaLabel.setWidth(-1);
        // Every station label repeats these same line settings, with font Medium.ttf at size 19
        // and right margin 5, so a style change has to be made in all six blocks.
        this.voiceOfChinaLabel.setSingleLine();
        this.voiceOfChinaLabel.setMaxLines(1);
        this.voiceOfChinaLabel.setEllipsize();
        this.voiceOfChinaLabel.disableFontPadding();
        this.voiceOfChinaLabel.setGravity(16);
        this.voiceOfChinaLabel.setHeight(-2);
        this.businessRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.businessRow);
        this.businessRow.getView().setId(8);
        // The spacing between rows comes from this margin, not from the list container.
        this.businessRow.setMarginTop(5);
        this.businessRow.setBackgroundColor("#222222");
        this.businessRow.setWidth(-1);
        this.businessRow.setClickable(true);
        this.businessRow.setOrientation(0);
        this.businessRow.setCornerRadius(15);
        this.businessRow.setGravity(17);
        this.businessRow.setHeight(-2);
        this.businessIcon = new ToggleButton(this);
        this.businessRow.addView(this.businessIcon);
        this.businessIcon.getImageView().setId(13);
        this.businessIcon.setImage("radio_tower_48x48.png");
        this.businessIcon.setDefaultTint();
        this.businessIcon.setWidth(30);
        this.businessIcon.setHeight(30);
        this.businessLabel = new TextItem(this);
        this.businessRow.addView(this.businessLabel);
        this.businessLabel.getTextView().setId(11);
        this.businessLabel.setMarginTop(5);
        this.businessLabel.setMarginBottom(5);
        this.businessLabel.setText("经济之声");
        this.businessLabel.setMarginRight(5);
        this.businessLabel.setFont("Medium.ttf");
        this.businessLabel.setTextSize(19);
        this.businessLabel.setTextColor("#FFFFFF");
        this.businessLabel.setWidth(-1);
        this.businessLabel.setSingleLine();
        this.businessLabel.setMaxLines(1);
        this.businessLabel.setEllipsize();
        this.businessLabel.disableFontPadding();
        this.businessLabel.setGravity(16);
        this.businessLabel.setHeight(-2);
        this.musicRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.musicRow);
        this.musicRow.getView().setId(8);
        this.musicRow.setMarginTop(5);
        this.musicRow.setBackgroundColor("#222222");
        this.musicRow.setWidth(-1);
        this.musicRow.setClickable(true);
        this.musicRow.setOrientation(0);
        this.musicRow.setCornerRadius(15);
        this.musicRow.setGravity(17);
        this.musicRow.setHeight(-2);
        this.musicIcon = new ToggleButton(this);
        this.musicRow.addView(this.musicIcon);
        this.musicIcon.getImageView().setId(13);
        this.musicIcon.setImage("radio_tower_48x48.png");
        this.musicIcon.setDefaultTint();
        this.musicIcon.setWidth(30);
        this.musicIcon.setHeight(30);
        this.musicLabel = new TextItem(this);
        this.musicRow.addView(this.musicLabel);
        this.musicLabel.getTextView().setId(11);
        this.musicLabel.setMarginTop(5);
        this.musicLabel.setMarginBottom(5);
        this.musicLabel.setText("音乐之声");
        this.musicLabel.setMarginRight(5);
        this.musicLabel.setFont("Medium.ttf");
        this.musicLabel.setTextSize(19);
        this.musicLabel.setTextColor("#FFFFFF");
        this.musicLabel.setWidth(-1);
        this.musicLabel.setSingleLine();
        this.musicLabel.setMaxLines(1);
        this.musicLabel.setEllipsize();
        this.musicLabel.disableFontPadding();
        this.musicLabel.setGravity(16);
        this.musicLabel.setHeight(-2);
        this.trafficRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.trafficRow);
        this.trafficRow.getView().setId(8);
        this.trafficRow.setMarginTop(5);
        this.trafficRow.setBackgroundColor("#222222");
        this.trafficRow.setWidth(-1);
        this.trafficRow.setClickable(true);
        this.trafficRow.setOrientation(0);
        this.trafficRow.setCornerRadius(15);
        this.trafficRow.setGravity(17);
        this.trafficRow.setHeight(-2);
        this.trafficIcon = new ToggleButton(this);
        this.trafficRow.addView(this.trafficIcon);
        this.trafficIcon.getImageView().setId(13);
        this.trafficIcon.setImage("radio_tower_48x48.png");
        this.trafficIcon.setDefaultTint();
        this.trafficIcon.setWidth(30);
        this.trafficIcon.setHeight(30);
        this.trafficLabel = new TextItem(this);
        this.trafficRow.addView(this.trafficLabel);
        this.trafficLabel.getTextView().setId(11);
        this.trafficLabel.setMarginTop(5);
        this.trafficLabel.setMarginBottom(5);
        this.trafficLabel.setText("中国交通广播");
        this.trafficLabel.setMarginRight(5);
        this.trafficLabel.setFont("Medium.ttf");
        this.trafficLabel.setTextSize(19);
        this.trafficLabel.setTextColor("#FFFFFF");
        this.trafficLabel.setWidth(-1);
        this.trafficLabel.setSingleLine();
        this.trafficLabel.setMaxLines(1);
        this.trafficLabel.setEllipsize();
        this.trafficLabel.disableFontPadding();
        this.trafficLabel.setGravity(16);
        this.trafficLabel.setHeight(-2);
        this.literatureRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.literatureRow);
        this.literatureRow.getView().setId(8);
        this.literatureRow.setMarginTop(5);
        this.literatureRow.setBackgroundColor("#222222");
        this.literatureRow.setWidth(-1);
        this.literatureRow.setClickable(true);
        this.literatureRow.setOrientation(0);
        this.literatureRow.setCornerRadius(15);
        this.literatureRow.setGravity(17);
        this.literatureRow.setHeight(-2);
        this.literatureIcon = new ToggleButton(this);
        this.literatureRow.addView(this.literatureIcon);
        this.literatureIcon.getImageView().setId(13);
        this.literatureIcon.setImage("radio_tower_48x48.png");
        this.literatureIcon.setDefaultTint();
        this.literatureIcon.setWidth(30);
        this.literatureIcon.setHeight(30);
        this.literatureLabel = new TextItem(this);
        this.literatureRow.addView(this.literatureLabel);
        this.literatureLabel.getTextView().setId(11);
        this.literatureLabel.setMarginTop(5);
        this.literatureLabel.setMarginBottom(5);
        this.literatureLabel.setText("文艺之声");
        this.literatureLabel.setMarginRight(5);
        this.literatureLabel.setFont("Medium.ttf");
        this.literatureLabel.setTextSize(19);
        this.literatureLabel.setTextColor("#FFFFFF");
        this.literatureLabel.setWidth(-1);
        this.literatureLabel.setSingleLine();
        this.literatureLabel.setMaxLines(1);
        this.literatureLabel.setEllipsize();
        this.literatureLabel.disableFontPadding();
        this.literatureLabel.setGravity(16);
        this.literatureLabel.setHeight(-2);
        this.readingRow = new LinearLayoutBuilder(this);
        this.stationList.addView(this.readingRow);
        this.readingRow.getView().setId(8);
        this.readingRow.setMarginTop(5);
        this.readingRow.setBackgroundColor("#222222");
        this.readingRow.setWidth(-1);
        this.readingRow.setClickable(true);
        this.readingRow.setOrientation(0);
        this.readingRow.setCornerRadius(15);
        this.readingRow.setGravity(17);
        this.readingRow.setHeight(-2);
        this.readingIcon = new ToggleButton(this);
        this.readingRow.addView(this.readingIcon);
        this.readingIcon.getImageView().setId(13);
        this.readingIcon.setImage("radio_tower_48x48.png");
        this.readingIcon.setDefaultTint();
        this.readingIcon.setWidth(30);
        this.readingIcon.setHeight(30);
        this.readingLabel = new TextItem(this);
        this.readingRow.addView(this.readingLabel);
        this.readingLabel.getTextView().setId(11);
        this.readingLabel.setMarginTop(5);
        this.readingLabel.setMarginBottom(5);
        this.readingLabel.setText("阅读之声");
        this.readingLabel.setMarginRight(5);
        this.readingLabel.setFont("Medium.ttf");
        this.readingLabel.setTextSize(19);
        this.readingLabel.setTextColor("#FFFFFF");
        this.readingLabel.setWidth(-1);
        this.readingLabel.setSingleLine();
        this.readingLabel.setMaxLines(1);
        this.readingLabel.setEllipsize();
        this.readingLabel.disableFontPadding();
        this.readingLabel.setGravity(16);
        this.readingLabel.setHeight(-2);
        // The note follows the last row and uses a smaller size, 13, in grey #999999.
        this.noteLabel = new TextItem(this);
        this.stationList.addView(this.noteLabel);
        this.noteLabel.getTextView().setId(11);
        this.noteLabel.setMarginTop(5);
        this.noteLabel.setMarginBottom(10);
        // Its second line says the feature needs a network connection, matching the one-time
        // notice page opened from init.
        this.noteLabel.setText("更多电台，敬请期待\n此功能需要连接网络使用");
        this.noteLabel.setFont("Regular.ttf");
        this.noteLabel.setTextSize(13);
        this.noteLabel.setTextColor("#999999");
        this.noteLabel.setWidth(-1);
        this.noteLabel.setGravity(17);
        this.noteLabel.setHeight(-2);
        // This only places the ClockItem. Its interval is set in init and its tick listener in
        // bindListeners.
        this.clockTimer = new ClockItem(this);
        // Added last, after the note, inside the scrolling list.
        this.stationList.addView(this.clockTimer);
        this.clockTimer.getView().setId(15);
        this.clockTimer.setWidth(-2);
        this.clockTimer.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Nothing beyond the base onCreate.
        super.onCreate(bundle);
    }
}
