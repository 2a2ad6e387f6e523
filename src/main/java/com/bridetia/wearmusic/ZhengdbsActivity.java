/*
 * Settings page for hourly reminders: two switches, one for a sound and one for a vibration on the
 * hour, plus an explanation, two test buttons and a header clock. refresh copies the 整点报时 and 整点震动
 * prefs into the switches, drives the clock from 顶部时间 and changes seven texts to English when 语言选择
 * is 1. bindListeners attaches toggle, disable, click, tick and back handlers. This class only
 * reads the two switch prefs and never writes them, so unless a handler saves a change, the next
 * refresh resets the switch.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ZhengdbsActivity extends BaseActivity {

    /**
     * Public and static, unlike the other pages. It holds the most recently constructed page and
     * can be read from any class.
     */
    static public ZhengdbsActivity instance;

    // Views
    private LinearLayoutBuilder rootColumn;
    private LinearLayoutBuilder headerRow;
    private TextItem backLabel;
    public TextItem clockLabel;
    private ScrollContainer scrollView;
    private LinearLayoutBuilder contentColumn;
    /**
     * Shows the 整点报时 pref, which refresh copies into it each time.
     */
    public SwitchItem chimeSwitch;
    public SwitchItem vibrateSwitch;
    private TextItem whatLabel;
    private TextItem explanationLabel;
    /**
     * The sound test button. refresh gives it the dual ripple, which testVibrateButton never gets.
     */
    private AboutItem testSoundButton;
    private AboutItem testVibrateButton;
    /**
     * Its interval is 1000 while the clock shows and 0 while it is hidden, as set in refresh.
     */
    private ClockItem clockTimer;
    /**
     * Created in createLayout and added to contentColumn like a view, so it is null before createLayout
     * runs.
     */
    public VibrationHelper vibrationHelper;

    public ZhengdbsActivity() {
        super();
        instance = this;
    }

    /**
     * Reads views from createLayout, so it must run after it. The corner radius and the English
     * texts are only ever switched on here, never back.
     */
    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false)) {
            rootColumn.setCornerRadius(25);
        }
        // Press colours for the test-sound button
        AppUtil.setDualRippleBackground(testSoundButton, "#222222", "#ffffff");
        // Defaults to true, so with no stored value the clock shows.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockLabel.setVisible(true);
            clockTimer.setInterval(1000);
        } else {
            clockLabel.setVisible(false);
            clockTimer.setInterval(0);
        }
        // The switches are re-synced from the prefs on every refresh. Both prefs default to false,
        // which matches setChecked(false) in createLayout.
        if (!AppUtil.getBoolPref("整点报时", false)) {
            // Example: with 整点报时 stored true and the switch showing OFF, the next refresh turns it
            // back on.
            chimeSwitch.setChecked(false);
        } else {
            chimeSwitch.setChecked(true);
        }
        if (!AppUtil.getBoolPref("整点震动", false)) {
            vibrateSwitch.setChecked(false);
        } else {
            vibrateSwitch.setChecked(true);
        }
        // Only value 1 switches to English. Otherwise the texts from createLayout stay as they are.
        if (AppUtil.getIntPref("语言选择") == 1) {
            // Seven texts change here. The switch labels OFF and ON stay the same in both
            // languages.
            backLabel.setText("← On time alarm");
            chimeSwitch.setText("Sound");
            vibrateSwitch.setText("Shake");
            whatLabel.setText("What's this?");
            explanationLabel.setText("The music will not pause or reduce the volume. The whole point will be turned on, and each point will remind you of a vibration lasting up to 1 second.");
            testSoundButton.setText("Test Sound");
            testVibrateButton.setText("Test Shake");
        }
        // Runs on every refresh, after the language texts are set.
        scrollView.requestScrollFocus();
    }

    /**
     * All targets here come from createLayout, so this has to run after it.
     */
    @Override
    public final void bindListeners() {
        // The two toggle handlers and VibrateTestHandler get this activity, while the two
        // disablers and MomentSoundPlayer are built without it. All of them are new objects on
        // each call, so a repeat call replaces the earlier ones.
        chimeSwitch.toggleListener = new HourlyChimeToggleHandler(this);
        vibrateSwitch.toggleListener = new HourlyVibrateToggleHandler(this);
        chimeSwitch.disableListener = new HourlyChimeDisabler();
        vibrateSwitch.disableListener = new HourlyVibrateDisabler();
        testSoundButton.clickListener = new MomentSoundPlayer();
        testVibrateButton.clickListener = new VibrateTestHandler(this);
        clockTimer.tickListener = new TimeUpdater(this);
        backLabel.clickListener = new ZhengdbsCloseHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        // The tree is rootLayout, then rootColumn with headerRow (backLabel and clockLabel) above
        // scrollView. scrollView holds contentColumn with the switches, labels, buttons, timer and
        // vibrationHelper.
        rootColumn = new LinearLayoutBuilder(this);
        rootLayout.addView(rootColumn);
        rootColumn.getView().setId(1);
        rootColumn.setWidth(-1);
        rootColumn.setOrientation(1);
        rootColumn.setHeight(-1);
        headerRow = new LinearLayoutBuilder(this);
        rootColumn.addView(headerRow);
        headerRow.getView().setId(2);
        headerRow.setWidth(-1);
        headerRow.setOrientation(0);
        headerRow.setGravity(16);
        headerRow.setHeight(-2);
        backLabel = new TextItem(this);
        headerRow.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 整点报时");
        backLabel.setAlignment(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockLabel = new TextItem(this);
        headerRow.addView(clockLabel);
        clockLabel.getView().setId(5);
        clockLabel.setText("08:16");
        clockLabel.setAlignment(7);
        clockLabel.setMarginRight(7);
        clockLabel.setFont("Type.ttf");
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setGravity(21);
        clockLabel.setHeight(-1);
        scrollView = new ScrollContainer(this);
        rootColumn.addView(scrollView);
        scrollView.getView().setId(3);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        contentColumn = new LinearLayoutBuilder(this);
        scrollView.addView(contentColumn);
        contentColumn.getView().setId(4);
        contentColumn.setWidth(-1);
        contentColumn.setOrientation(1);
        contentColumn.setHeight(-1);
        chimeSwitch = new SwitchItem(this);
        contentColumn.addView(chimeSwitch);
        chimeSwitch.getView().setId(6);
        chimeSwitch.setText("播放音效");
        chimeSwitch.setAlignment(5);
        chimeSwitch.setBackgroundColor("#222222");
        chimeSwitch.setFont("Medium.ttf");
        chimeSwitch.setTextSize(19);
        chimeSwitch.setTextColor("#FFFFFF");
        chimeSwitch.setWidth(-1);
        // Starts unchecked, and refresh then sets the state from the pref.
        chimeSwitch.setChecked(false);
        chimeSwitch.setOffText("OFF");
        chimeSwitch.setOnText("ON");
        chimeSwitch.setPaddingTop(15);
        chimeSwitch.setHeight(-2);
        vibrateSwitch = new SwitchItem(this);
        contentColumn.addView(vibrateSwitch);
        vibrateSwitch.getView().setId(6);
        vibrateSwitch.setMarginTop(5);
        vibrateSwitch.setText("震动提醒");
        vibrateSwitch.setAlignment(5);
        vibrateSwitch.setBackgroundColor("#222222");
        vibrateSwitch.setFont("Medium.ttf");
        vibrateSwitch.setTextSize(19);
        vibrateSwitch.setTextColor("#FFFFFF");
        vibrateSwitch.setWidth(-1);
        vibrateSwitch.setChecked(false);
        vibrateSwitch.setOffText("OFF");
        vibrateSwitch.setOnText("ON");
        vibrateSwitch.setPaddingTop(15);
        vibrateSwitch.setHeight(-2);
        whatLabel = new TextItem(this);
        contentColumn.addView(whatLabel);
        whatLabel.getView().setId(7);
        whatLabel.setMarginTop(7);
        whatLabel.setMarginLeft(7);
        whatLabel.setText("这是什么？");
        whatLabel.setFont("Medium.ttf");
        whatLabel.setTextSize(19);
        whatLabel.setTextColor("#FFEB1F1F");
        whatLabel.setWidth(-2);
        whatLabel.setHeight(-2);
        explanationLabel = new TextItem(this);
        contentColumn.addView(explanationLabel);
        explanationLabel.getView().setId(8);
        // Explains that on the hour a sound plays without pausing or lowering the music, and that
        // the vibration option gives one vibration of up to 1 second.
        explanationLabel.setText("●开启整点音效，每到整点抬腕听歌将播放音效。此期间音乐不会暂停播放和减小音量。\n\n●开启整点震动，每到整点抬腕听歌将通过一次长达1秒的震动提醒你。");
        explanationLabel.setFont("Regular.ttf");
        explanationLabel.setTextSize(18);
        explanationLabel.setTextColor("#FFFFFF");
        explanationLabel.setWidth(-1);
        explanationLabel.setHeight(-2);
        testSoundButton = new AboutItem(this);
        contentColumn.addView(testSoundButton);
        testSoundButton.getView().setId(15);
        testSoundButton.setMarginTop(7);
        testSoundButton.setText("报时音效试听");
        testSoundButton.setBackgroundColor("#222222");
        testSoundButton.setFont("Medium.ttf");
        testSoundButton.setTextSize(19);
        testSoundButton.setTextColor("#FFFFFF");
        testSoundButton.setWidth(-1);
        // Both test buttons are non-selectable. Only testSoundButton gets the dual ripple in
        // refresh.
        testSoundButton.setSelectable(false);
        testSoundButton.setPaddingTop(15);
        testSoundButton.setHeight(-2);
        // The vibration test button has a left margin of 23, where testSoundButton has none.
        testVibrateButton = new AboutItem(this);
        contentColumn.addView(testVibrateButton);
        testVibrateButton.getView().setId(15);
        testVibrateButton.setMarginTop(5);
        testVibrateButton.setMarginLeft(23);
        testVibrateButton.setText("震动提醒预览");
        testVibrateButton.setBackgroundColor("#222222");
        testVibrateButton.setFont("Medium.ttf");
        testVibrateButton.setTextSize(19);
        testVibrateButton.setTextColor("#FFFFFF");
        testVibrateButton.setWidth(-1);
        testVibrateButton.setSelectable(false);
        testVibrateButton.setPaddingTop(15);
        testVibrateButton.setHeight(-2);
        // Sits inside the scrolling column, after the test buttons.
        clockTimer = new ClockItem(this);
        contentColumn.addView(clockTimer);
        clockTimer.getView().setId(16);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);
        // Lives in the view tree like any other child, so VibrationPreviewHandler can only reach
        // it after createLayout.
        vibrationHelper = new VibrationHelper(this);
        contentColumn.addView(vibrationHelper);
        vibrationHelper.getView().setId(17);
        vibrationHelper.setWidth(-2);
        vibrationHelper.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
