/*
 * Builds a header row (clickable title, clock text, ticking ClockItem) above a scrolling column
 * with a spinner, a status text and a request component. Sending the version request is the last
 * step of bindListeners. The answer and any failure both reach the one UpdateCheckCallback, a
 * failure as an empty string. init and bindListeners use fields that createLayout fills, so they
 * must run after it.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Update check: fetches the version file, then tells whether a newer version exists and shows
 * its change note. The title closes the page.
 */
public class JiancgxActivity extends BaseActivity {
    static final String VERSION_URL = "https://data.example/212563.json";
    public LinearLayoutBuilder rootLayout;
    private LinearLayoutBuilder headerRow;
    private TextLabel titleText;
    public TextLabel timeText;
    private ClockItem clock;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder contentLayout;
    public ProgressComponent progressBar;
    public TextLabel statusText;
    private RequestComponent versionRequest;
    /**
     * Starts as an empty object, so reading any key before a parse gives "".
     */
    public JsonObjectWrapper versionJson = new JsonObjectWrapper();
    /**
     * Never assigned in this class, so it stays null until another class sets it.
     */
    public String latestVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        titleText.setText("← 检查更新").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFEB1F1F");
        // Weight 1 with width 0 makes the title take the row's leftover width, which keeps the
        // time text and clock at the right edge.
        titleText.setWeight(1).setWidth(0).setClickable(true).setHeight(-2);
        timeText = new TextLabel(this);
        headerRow.addView(timeText);
        timeText.getView().setId(4);
        // Placeholder text that init either replaces with the current time or hides.
        timeText.setText("08:16").setPadding(7).setFont("Bold.ttf").setTextSize(18).setTextColor("#FFFFFF");
        timeText.setWidth(-2).setHeight(-2);
        clock = new ClockItem(this);
        headerRow.addView(clock);
        clock.getView().setId(5);
        scrollView = new ScrollContainer(this);
        rootLayout.addView(scrollView);
        scrollView.getView().setId(6);
        scrollView.setWidth(-1).setHeight(-1);
        contentLayout = new LinearLayoutBuilder(this);
        scrollView.addView(contentLayout);
        contentLayout.getView().setId(7);
        contentLayout.setWidth(-1).setOrientation(1).setGravity(1).setHeight(-2);
        progressBar = new ProgressComponent(this);
        contentLayout.addView(progressBar);
        progressBar.getView().setId(8);
        progressBar.setMarginTop(25).setWidth(40).setHeight(40);
        statusText = new TextLabel(this);
        contentLayout.addView(statusText);
        statusText.getView().setId(9);
        statusText.setText("正在检查更新…\n").setPadding(7).setFont("Regular.ttf").setTextSize(16).setTextColor("#FFFFFF");
        statusText.setWidth(-1).setGravity(1).setHeight(-2);
        versionRequest = new RequestComponent(this);
        contentLayout.addView(versionRequest);
        return root;
    }

    @Override
    public final void init() {
        super.init();
        // The top-time preference counts as on when missing. When on, the text is set at once so
        // the placeholder is not shown until the first tick, and the clock ticks every 1000 ms;
        // when off, the text is hidden and the interval is set to 0.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
            timeText.setVisible(true);
            clock.setInterval(1000);
        } else {
            timeText.setVisible(false);
            clock.setInterval(0);
        }
        scrollView.requestScrollFocus();
    }

    @Override
    public final void bindListeners() {
        titleText.clickListener = new FinishUpdateListener(this);
        clock.tickListener = new UpdateClockListener(this);
        resumeListener = new RoundShapeToggleListener(this);
        versionRequest.resultCallback = new UpdateCheckCallback(this);
        // Drops the failure message and hands "" to the result callback, so one callback covers
        // both outcomes.
        versionRequest.errorCallback = message -> versionRequest.resultCallback.onResult("");
        // Sent only after both callbacks are assigned, so neither outcome can arrive while its
        // handler is still unset.
        versionRequest.request(VERSION_URL);
    }
}
