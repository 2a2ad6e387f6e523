/*
 * Shows a slider from 0 to 60 whose position comes from the 定时时长 preference, with a large label
 * that shows the value followed by :00, or OFF for zero. createLayout builds the widgets. init
 * restores the display preferences and the stored value. bindListeners attaches a progress
 * listener to the slider, a click handler to the back label, a pause listener on the activity and
 * a tick handler to the footer timer.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class DingsbfActivity extends BaseActivity {
    /**
     * The constructor sets this handle. init passes it to AppUtil.initPrefs, and bindListeners
     * sets the pause listener through it.
     */
    private static DingsbfActivity instance;
    private LinearLayoutBuilder rootRow;
    public TextItem clockView;
    private LinearLayoutBuilder headerRow;
    private LinearLayoutBuilder sliderRow;
    public TextItem timerValueLabel;
    private TextItem sliderHintLabel;
    public SeekBarView timerSlider;
    private TextItem backLabel;
    private ClockItem footerTimer;
    public DingsbfActivity() {
        instance = this;
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);
        rootRow = new LinearLayoutBuilder(this);
        root.addView(rootRow);
        rootRow.getView().setId(2);
        rootRow.setWidth(-1);
        rootRow.setOrientation(1);
        rootRow.setHeight(-1);
        headerRow = new LinearLayoutBuilder(this);
        rootRow.addView(headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);
        backLabel = new TextItem(this);
        headerRow.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 定时关闭");
        backLabel.setPadding(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockView = new TextItem(this);
        headerRow.addView(clockView);
        clockView.getView().setId(5);
        clockView.setText("08:16");
        clockView.setPadding(7);
        clockView.setMarginRight(7);
        clockView.setFont("Type.ttf");
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setGravity(21);
        clockView.setHeight(-1);
        sliderRow = new LinearLayoutBuilder(this);
        rootRow.addView(sliderRow);
        sliderRow.getView().setId(6);
        sliderRow.setWidth(-1);
        sliderRow.setOrientation(1);
        sliderRow.setGravity(17);
        sliderRow.setHeight(-1);
        timerValueLabel = new TextItem(this);
        sliderRow.addView(timerValueLabel);
        timerValueLabel.getView().setId(7);
        // init overwrites this from the stored 定时时长.
        timerValueLabel.setText("36:00");
        timerValueLabel.setFont("Type.ttf");
        timerValueLabel.setTextSize(36);
        timerValueLabel.setTextColor("#FFFFFF");
        timerValueLabel.setWidth(-1);
        timerValueLabel.setBold();
        timerValueLabel.setGravity(17);
        timerValueLabel.setHeight(-2);
        sliderHintLabel = new TextItem(this);
        sliderRow.addView(sliderHintLabel);
        sliderHintLabel.getView().setId(8);
        sliderHintLabel.setMarginTop(7);
        sliderHintLabel.setText("拖动滑块来调整计时器");
        sliderHintLabel.setFont("Medium.ttf");
        sliderHintLabel.setTextSize(16);
        sliderHintLabel.setTextColor("#FFFFFF");
        sliderHintLabel.setWidth(-1);
        sliderHintLabel.setGravity(17);
        sliderHintLabel.setHeight(-2);
        timerSlider = new SeekBarView(this);
        sliderRow.addView(timerSlider);
        timerSlider.getView().setId(13);
        timerSlider.setMarginTop(7);
        timerSlider.setBackgroundColor("#222222");
        timerSlider.setWidth(-1);
        // The focus listener goes directly on the inner seekBar, not on the SeekBarView wrapper.
        timerSlider.seekBar.setOnFocusChangeListener(new FocusChangeHandler());
        // init sets the max to 60 again before restoring progress, so the stored value is
        // always applied against a max of 60.
        timerSlider.setMax(60);
        timerSlider.setCornerRadius(15);
        timerSlider.setHeight(30);
        footerTimer = new ClockItem(this);
        sliderRow.addView(footerTimer);
        footerTimer.getView().setId(15);
        footerTimer.setWidth(-2);
        footerTimer.setHeight(-2);
        return root;
    }

    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形",false)) {
            rootRow.setPadding(25);
        }
        // This runs after the 圆形 read but before every other preference read in init.
        AppUtil.initPrefs(instance, "1001");
        if (AppUtil.getBoolPref("顶部时间",true)) {
            clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockView.setVisible(true);
            footerTimer.setInterval(1000);
        } else {
            clockView.setVisible(false);
            footerTimer.setInterval(0);
        }
        timerSlider.setMax(60);
        // A stored 定时时長 of 0 shows OFF. Any other value is shown as its display string plus :00,
        // so 25 puts the slider at 25 and the label at 25:00 when the display string is 25.
        if (AppUtil.getIntPref("定时时长") != 0) {
            timerSlider.setProgress(AppUtil.getIntPref("定时时长"));
            timerValueLabel.setText(AppUtil.toDisplayString(Integer.valueOf(AppUtil.getIntPref("定时时长"))) + ":00");
        } else {
            // In this branch the stored value is 0, so the slider moves to its start.
            timerSlider.setProgress(AppUtil.getIntPref("定时时长"));
            timerValueLabel.setText("OFF");
        }
        if (AppUtil.getIntPref("语言选择") == 1) {
            backLabel.setText("← Timer");
            sliderHintLabel.setText("Drag the slider to adjust the timer");
        }
        // Focus is requested only after the slider's max and progress are restored.
        timerSlider.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void bindListeners() {
        // timerSlider, timerValueLabel and clockView are public, and each handler here receives
        // this activity.
        timerSlider.progressListener = new TimerOptionChangeListener(this);
        backLabel.clickListener = new TimerConfirmAction(this);
        instance.pauseListener = new TimerSaveAction(this);
        footerTimer.tickListener = new SleepTimerClockAction(this);
    }
}
