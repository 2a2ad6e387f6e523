package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Hourly settings page: two switches that mirror the 整点报时 and 整点震动 prefs, an explanation text, and
 * two test buttons.
 */
public class ZhengdbsActivity extends BaseActivity {

    /**
     * Public, unlike the instance fields of the other pages. Every constructor call reassigns it,
     * so it always refers to the latest ZhengdbsActivity.
     */
    static public ZhengdbsActivity instance;

    // Views
    private LinearLayoutBuilder layout_7;
    private LinearLayoutBuilder layout_24;
    private TextItem textview_0;
    public TextItem textview_1;
    private ScrollContainer scroll_view_4;
    private LinearLayoutBuilder layout_16;
    public SwitchItem switch_0;
    public SwitchItem switch_1;
    private TextItem text_what;
    private TextItem text_bb;
    private AboutItem button_test_sound;
    private AboutItem button_test_vibrator;
    private ClockItem clock_4;
    /**
     * Created in createLayout and added to layout_16 like a view, so it is null before createLayout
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
        if (AppUtil.getBoolPref("圆形", false) == true) {
            layout_7.setCornerRadius((int)25.0f);
        }
        // Dual-Ripple fuer AboutItem
        AppUtil.setDualRippleBackground(button_test_sound, "#222222", "#ffffff");
        if (AppUtil.getBoolPref("顶部时间", true) == true) {
            textview_1.setText(AppUtil.formatCurrentTime("HH:mm"));
            textview_1.setVisible(true);
            clock_4.setInterval((int)1000.0f);
        } else {
            textview_1.setVisible(false);
            clock_4.setInterval((int)0.0f);
        }
        // The switches are re-synced from the prefs on every refresh. Both prefs default to false,
        // which matches setDefaultChecked(false) in createLayout.
        if (AppUtil.getBoolPref("整点报时", false) == false) {
            switch_0.setChecked(false);
        } else {
            switch_0.setChecked(true);
        }
        if (AppUtil.getBoolPref("整点震动", false) == false) {
            switch_1.setChecked(false);
        } else {
            switch_1.setChecked(true);
        }
        // Only value 1 switches to English. Otherwise the texts from createLayout stay as they are.
        if (AppUtil.getIntPref("语言选择") == 1) {
            textview_0.setText("← On time alarm");
            switch_0.setText("Sound");
            switch_1.setText("Shake");
            text_what.setText("What's this?");
            text_bb.setText("The music will not pause or reduce the volume. The whole point will be turned on, and each point will remind you of a vibration lasting up to 1 second.");
            button_test_sound.setText("Test Sound");
            button_test_vibrator.setText("Test Shake");
        }
        scroll_view_4.requestScrollFocus();
    }

    /**
     * All targets here come from createLayout, so this has to run after it.
     */
    @Override
    public final void bindListeners() {
        switch_0.toggleListener = new TopTimeToggleHandler(this);
        switch_1.toggleListener = new HourlyVibrateToggleHandler(this);
        // The two disable handlers and MomentSoundPlayer are built without a reference to this
        // activity, unlike the other handlers.
        switch_0.disableListener = new HourlyChimeDisabler();
        switch_1.disableListener = new HourlyVibrateDisabler();
        button_test_sound.clickListener = new MomentSoundPlayer();
        button_test_vibrator.clickListener = new ResourceReleaseHandler(this);
        clock_4.tickListener = new TimeUpdater(this);
        textview_0.clickListener = new ZhengdbsCloseHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);
        layout_7 = new LinearLayoutBuilder(this);
        rootLayout.addView(layout_7);
        layout_7.getView().setId(1);
        layout_7.setWidth(-1);
        layout_7.setOrientation(1);
        layout_7.setHeight(-1);
        layout_24 = new LinearLayoutBuilder(this);
        layout_7.addView(layout_24);
        layout_24.getView().setId(2);
        layout_24.setWidth(-1);
        layout_24.setOrientation(0);
        layout_24.setGravity(16);
        layout_24.setHeight(-2);
        textview_0 = new TextItem(this);
        layout_24.addView(textview_0);
        textview_0.getView().setId(2);
        textview_0.setText("← 整点报时");
        textview_0.setAlignment(7);
        textview_0.setFont("Bold.ttf");
        textview_0.setTextSize(18);
        textview_0.setTextColor("#FFEB1F1F");
        textview_0.setWidth(-2);
        textview_0.setClickable(true);
        textview_0.setHeight(-2);
        textview_1 = new TextItem(this);
        layout_24.addView(textview_1);
        textview_1.getView().setId(5);
        textview_1.setText("08:16");
        textview_1.setAlignment(7);
        textview_1.setMarginRight(7);
        textview_1.setFont("Type.ttf");
        textview_1.setTextSize(18);
        textview_1.setTextColor("#FFFFFF");
        textview_1.setWidth(-1);
        textview_1.setGravity(21);
        textview_1.setHeight(-1);
        scroll_view_4 = new ScrollContainer(this);
        layout_7.addView(scroll_view_4);
        scroll_view_4.getView().setId(3);
        scroll_view_4.setWidth(-1);
        scroll_view_4.setHeight(-1);
        layout_16 = new LinearLayoutBuilder(this);
        scroll_view_4.addView(layout_16);
        layout_16.getView().setId(4);
        layout_16.setWidth(-1);
        layout_16.setOrientation(1);
        layout_16.setHeight(-1);
        switch_0 = new SwitchItem(this);
        layout_16.addView(switch_0);
        switch_0.getView().setId(6);
        // refresh overwrites this label for 语言选择 1, and it always sets the checked state from
        // 整点报时.
        switch_0.setText("播放音效");
        switch_0.setAlignment(5);
        switch_0.setBackgroundColor("#222222");
        switch_0.setFont("Medium.ttf");
        switch_0.setTextSize(19);
        switch_0.setTextColor("#FFFFFF");
        switch_0.setWidth(-1);
        switch_0.setChecked(false);
        switch_0.setOffText("OFF");
        switch_0.setOnText("ON");
        switch_0.setPaddingTop(15);
        switch_0.setHeight(-2);
        switch_1 = new SwitchItem(this);
        layout_16.addView(switch_1);
        switch_1.getView().setId(6);
        switch_1.setMarginTop(5);
        switch_1.setText("震动提醒");
        switch_1.setAlignment(5);
        switch_1.setBackgroundColor("#222222");
        switch_1.setFont("Medium.ttf");
        switch_1.setTextSize(19);
        switch_1.setTextColor("#FFFFFF");
        switch_1.setWidth(-1);
        switch_1.setChecked(false);
        switch_1.setOffText("OFF");
        switch_1.setOnText("ON");
        switch_1.setPaddingTop(15);
        switch_1.setHeight(-2);
        text_what = new TextItem(this);
        layout_16.addView(text_what);
        text_what.getView().setId(7);
        text_what.setMarginTop(7);
        text_what.setMarginLeft(7);
        text_what.setText("这是什么？");
        text_what.setFont("Medium.ttf");
        text_what.setTextSize(19);
        text_what.setTextColor("#FFEB1F1F");
        text_what.setWidth(-2);
        text_what.setHeight(-2);
        text_bb = new TextItem(this);
        layout_16.addView(text_bb);
        text_bb.getView().setId(8);
        // Keep in step with the English text set in refresh, including the one-second vibration
        // length.
        text_bb.setText("●开启整点音效，每到整点抬腕听歌将播放音效。此期间音乐不会暂停播放和减小音量。\n\n●开启整点震动，每到整点抬腕听歌将通过一次长达1秒的震动提醒你。");
        text_bb.setFont("Regular.ttf");
        text_bb.setTextSize(18);
        text_bb.setTextColor("#FFFFFF");
        text_bb.setWidth(-1);
        text_bb.setHeight(-2);
        button_test_sound = new AboutItem(this);
        layout_16.addView(button_test_sound);
        button_test_sound.getView().setId(15);
        button_test_sound.setMarginTop(7);
        button_test_sound.setText("报时音效试听");
        button_test_sound.setBackgroundColor("#222222");
        button_test_sound.setFont("Medium.ttf");
        button_test_sound.setTextSize(19);
        button_test_sound.setTextColor("#FFFFFF");
        button_test_sound.setWidth(-1);
        // Both test buttons are non-selectable. Only button_test_sound gets the dual ripple in
        // refresh.
        button_test_sound.setSelectable(false);
        button_test_sound.setPaddingTop(15);
        button_test_sound.setHeight(-2);
        button_test_vibrator = new AboutItem(this);
        layout_16.addView(button_test_vibrator);
        button_test_vibrator.getView().setId(15);
        button_test_vibrator.setMarginTop(5);
        button_test_vibrator.setMarginLeft(23);
        button_test_vibrator.setText("震动提醒预览");
        button_test_vibrator.setBackgroundColor("#222222");
        button_test_vibrator.setFont("Medium.ttf");
        button_test_vibrator.setTextSize(19);
        button_test_vibrator.setTextColor("#FFFFFF");
        button_test_vibrator.setWidth(-1);
        button_test_vibrator.setSelectable(false);
        button_test_vibrator.setPaddingTop(15);
        button_test_vibrator.setHeight(-2);
        // refresh chooses the tick interval: 1000 with the top time shown, 0 without.
        clock_4 = new ClockItem(this);
        layout_16.addView(clock_4);
        clock_4.getView().setId(16);
        clock_4.setWidth(-2);
        clock_4.setHeight(-2);
        // Lives in the view tree like any other child, so VibrationPreviewHandler can only reach
        // it after createLayout.
        vibrationHelper = new VibrationHelper(this);
        layout_16.addView(vibrationHelper);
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
