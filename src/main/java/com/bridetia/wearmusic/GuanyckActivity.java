/*
 * Builds a header and a column of five AboutItem buttons inside a scroll container, then wires
 * each button to a listener that opens another page through openScreen. BaseActivity.onCreate runs
 * createLayout, then init, then bindListeners, so the buttons exist before their listeners are
 * set. init handles only the round-screen padding, the header clock and scroll focus; the rows do
 * not change after createLayout.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * About: a row for each support page. Feedback and website open the QR page with "1" and "2";
 * the other rows open the donation QR, the Bilibili support page and the thanks list. The title
 * closes the page.
 */
public class GuanyckActivity extends BaseActivity {
    /**
     * These page objects are not shown themselves: openScreen reads only their class. So qrPage
     * and donatePage both start ZansewmActivity and differ only in the data each row's listener
     * passes.
     */
    public BaseActivity qrPage = new ZansewmActivity();
    public BaseActivity donatePage = new ZansewmActivity();
    public BaseActivity chargePage = new Zansewm2Activity();
    public BaseActivity thanksPage = new WanzzxmdActivity();
    private LinearLayoutBuilder rootLayout;
    private LinearLayoutBuilder headerRow;
    private TextLabel titleText;
    public TextLabel clockText;
    private ClockItem clock;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder menuLayout;
    private AboutItem feedbackButton;
    private AboutItem websiteButton;
    private AboutItem donateButton;
    private AboutItem chargeButton;
    private AboutItem thanksButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Appends one styled button to menuLayout, so rows appear top to bottom in call order; the
     * caller supplies the view id.
     */
    private AboutItem addRow(int id, String text) {
        AboutItem row = new AboutItem(this);
        menuLayout.addView(row);
        row.getView().setId(id);
        row.setMarginBottom(5).setText(text).setAllCaps(false).setBackgroundColor("#222222").setFont("Medium.ttf");
        row.setTextSize(17).setTextColor("#FFFFFF").setWidth(-1).setCornerRadius(15).setHeight(-2);
        return row;
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000").setWidth(175).setHeight(-1);
        rootLayout = new LinearLayoutBuilder(this);
        root.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1).setOrientation(1).setHeight(-1);
        headerRow = new LinearLayoutBuilder(this);
        rootLayout.addView(headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1).setOrientation(0).setGravity(16).setHeight(-2);
        titleText = new TextLabel(this);
        headerRow.addView(titleText);
        titleText.getView().setId(3);
        titleText.setText("← 关于").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFEB1F1F");
        titleText.setWeight(1).setWidth(0).setClickable(true).setHeight(-2);
        clockText = new TextLabel(this);
        headerRow.addView(clockText);
        clockText.getView().setId(4);
        clockText.setText("08:16").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFFFFF");
        clockText.setWidth(-2).setHeight(-2);
        clock = new ClockItem(this);
        headerRow.addView(clock);
        clock.getView().setId(5);
        scrollView = new ScrollContainer(this);
        rootLayout.addView(scrollView);
        scrollView.getView().setId(6);
        scrollView.setWidth(-1).setHeight(-1);
        menuLayout = new LinearLayoutBuilder(this);
        scrollView.addView(menuLayout);
        menuLayout.getView().setId(7);
        menuLayout.setWidth(-1).setOrientation(1).setPaddingBottom(25).setHeight(-2);
        // Ids 8–12 continue after the layout ids 1–7, and the order of these calls sets the
        // on-screen order of the rows.
        feedbackButton = addRow(8, "意见反馈");
        websiteButton = addRow(9, "官方网站");
        donateButton = addRow(10, "赞赏作者");
        chargeButton = addRow(11, "哔哩哔哩充电");
        thanksButton = addRow(12, "致谢名单");
        return root;
    }

    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        // The 顶部时间 pref defaults to true. When it is on, the label shows the time at once and the
        // clock ticks each second; when it is off, the label is hidden and interval 0 stops the
        // ticks.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            clockText.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockText.setVisible(true);
            clock.setInterval(1000);
        } else {
            clockText.setVisible(false);
            clock.setInterval(0);
        }
        scrollView.requestScrollFocus();
    }

    /**
     * Each listener gets this page; the row listeners read its page fields such as chargePage,
     * donatePage and qrPage, so those fields must stay visible to them.
     */
    @Override
    public final void bindListeners() {
        titleText.clickListener = new FinishOptionsListener(this);
        clock.tickListener = new OptionsClockListener(this);
        feedbackButton.clickListener = new FeedbackClickListener(this);
        websiteButton.clickListener = new WebsiteClickListener(this);
        donateButton.clickListener = new DonateClickListener(this);
        chargeButton.clickListener = new ChargeClickListener(this);
        thanksButton.clickListener = new ThanksClickListener(this);
    }
}
