/*
 * Shows headphone-safety settings and counters: two on/off switches, a card of today's figures and
 * a fixed explanation, all in a scrolling column below the header. init sets the first switch from
 * 耳机安全连续提醒 and enables the second switch only when that flag is on. It fills the card either from
 * five integer preferences or with a disabled notice, and it sets the second switch from
 * 耳机安全高音量提醒. bindListeners attaches enable and disable listeners to both switches, plus the footer
 * timer and back label handlers.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class ErjaqActivity extends BaseActivity {
    private LinearLayoutBuilder rootRow;
    private LinearLayoutBuilder headerRow;
    public TextItem clockView;
    private ScrollContainer statsSection;
    private LinearLayoutBuilder contentRow;
    private SwitchItem playtimeSwitch;
    public SwitchItem volumeNotifySwitch;
    private LinearLayoutBuilder cardRow;
    private TextItem todayLabel;
    public TextItem statsText;
    private TextItem aboutLabel;
    private TextItem explanationText;
    private TextItem backLabel;
    private ClockItem footerTimer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        rootRow = new LinearLayoutBuilder(this);
        root.addView(rootRow);
        rootRow.getView().setId(1);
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
        backLabel.setText("← 耳机安全");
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
        // The header stays fixed, while the switches, the card, the explanation and the footer
        // timer scroll together inside this container.
        statsSection = new ScrollContainer(this);
        rootRow.addView(statsSection);
        statsSection.getView().setId(3);
        statsSection.setWidth(-1);
        statsSection.setHeight(-1);
        contentRow = new LinearLayoutBuilder(this);
        statsSection.addView(contentRow);
        contentRow.getView().setId(4);
        contentRow.setWidth(-1);
        contentRow.setOrientation(1);
        contentRow.setHeight(-1);
        playtimeSwitch = new SwitchItem(this);
        contentRow.addView(playtimeSwitch);
        playtimeSwitch.getView().setId(6);
        playtimeSwitch.setText("播放时间统计");
        playtimeSwitch.setPadding(5);
        playtimeSwitch.setBackgroundColor("#222222");
        playtimeSwitch.setFont("Medium.ttf");
        playtimeSwitch.setTextSize(19);
        playtimeSwitch.setTextColor("#FFFFFF");
        playtimeSwitch.setWidth(-1);
        playtimeSwitch.setBoldText(false);
        playtimeSwitch.setOffText("OFF");
        playtimeSwitch.setOnText("ON");
        playtimeSwitch.setCornerRadius(15);
        playtimeSwitch.setHeight(-2);
        volumeNotifySwitch = new SwitchItem(this);
        contentRow.addView(volumeNotifySwitch);
        volumeNotifySwitch.getView().setId(6);
        volumeNotifySwitch.setMarginTop(5);
        volumeNotifySwitch.setText("高音量通知");
        volumeNotifySwitch.setPadding(5);
        volumeNotifySwitch.setBackgroundColor("#222222");
        volumeNotifySwitch.setFont("Medium.ttf");
        volumeNotifySwitch.setTextSize(19);
        volumeNotifySwitch.setTextColor("#FFFFFF");
        volumeNotifySwitch.setWidth(-1);
        volumeNotifySwitch.setBoldText(false);
        volumeNotifySwitch.setOffText("OFF");
        volumeNotifySwitch.setOnText("ON");
        volumeNotifySwitch.setCornerRadius(15);
        volumeNotifySwitch.setHeight(-2);
        cardRow = new LinearLayoutBuilder(this);
        contentRow.addView(cardRow);
        cardRow.getView().setId(17);
        cardRow.setMarginTop(7);
        cardRow.setWidth(-1);
        cardRow.setOrientation(1);
        cardRow.setHeight(-2);
        todayLabel = new TextItem(this);
        cardRow.addView(todayLabel);
        todayLabel.getView().setId(7);
        todayLabel.setMarginBottom(7);
        todayLabel.setText("今日数据");
        todayLabel.setFont("Medium.ttf");
        todayLabel.setTextSize(19);
        todayLabel.setTextColor("#FFEB1F1F");
        todayLabel.setWidth(-2);
        todayLabel.setHeight(-2);
        statsText = new TextItem(this);
        cardRow.addView(statsText);
        statsText.getView().setId(8);
        statsText.setMarginBottom(25);
        // init always replaces this text, either with the disabled notice or with the
        // stored counters.
        statsText.setText("播放总时长\n2小时36分钟\n\n长时间连续播放\n0次\n\n高音量累计\n0小时2分钟");
        statsText.setFont("Regular.ttf");
        statsText.setTextSize(18);
        statsText.setTextColor("#FFFFFF");
        statsText.setWidth(-1);
        statsText.setGravity(17);
        statsText.setHeight(-2);
        aboutLabel = new TextItem(this);
        contentRow.addView(aboutLabel);
        aboutLabel.getView().setId(7);
        aboutLabel.setMarginTop(7);
        aboutLabel.setMarginBottom(7);
        aboutLabel.setText("关于耳机安全");
        aboutLabel.setFont("Medium.ttf");
        aboutLabel.setTextSize(19);
        aboutLabel.setTextColor("#FFEB1F1F");
        aboutLabel.setWidth(-2);
        aboutLabel.setHeight(-2);
        explanationText = new TextItem(this);
        contentRow.addView(explanationText);
        explanationText.getView().setId(8);
        explanationText.setMarginBottom(25);
        explanationText.setText("●播放时间统计：当你单次听歌超过40分钟，手表将弹窗提醒。\n\n●高音量通知：当你听歌时将音量调大超过最大音量的60%，且单次超过10分钟，手表将弹窗提醒。\n\n●听力健康：一般建议，成人每日耳机使用时间约3-4小时，儿童每日耳机使用时间不超过2小时。在使用耳机收听音频时，耳机音量应不大于设备最大音量的60%。\n\n●隐私：你的听歌数据仅在手表内处理，不会上传到抬腕云端服务。");
        explanationText.setFont("Regular.ttf");
        explanationText.setTextSize(18);
        explanationText.setTextColor("#FFFFFF");
        explanationText.setWidth(-1);
        explanationText.setHeight(-2);
        footerTimer = new ClockItem(this);
        contentRow.addView(footerTimer);
        footerTimer.getView().setId(16);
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
        if (AppUtil.getBoolPref("顶部时间",true)) {
            clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
            clockView.setVisible(true);
            footerTimer.setInterval(1000);
        } else {
            clockView.setVisible(false);
            footerTimer.setInterval(0);
        }
        // The 耳机安全连续提醒 flag drives three things at once: the first switch's state, whether the
        // second switch can be used, and which text the card shows.
        if (!AppUtil.getBoolPref("耳机安全连续提醒",false)) {
            playtimeSwitch.setChecked(false);
            // With the flag off, the stored counters are not shown at all.
            statsText.setText("播放时间统计未启用");
            volumeNotifySwitch.setEnabled(false);
        } else {
            playtimeSwitch.setChecked(true);
            volumeNotifySwitch.setEnabled(true);
            // The card is built from five integer preferences. For example, 播放小时 2, 播放分钟 36,
            // 连续播放次数 0, 高音量小时 0 and 高音量分钟 2 reproduce the createLayout text exactly. Minutes are
            // shown as stored, with no carry into hours.
            statsText.setText("播放总时长\n" + AppUtil.getIntPref("播放小时") + "小时" + AppUtil.getIntPref("播放分钟") + "分钟\n\n长时间连续播放\n" + AppUtil.getIntPref("连续播放次数") + "次\n\n高音量累计\n" + AppUtil.getIntPref("高音量小时") + "小时" + AppUtil.getIntPref("高音量分钟") + "分钟");
        }
        // The second switch's checked state is read independently, so it can show as checked while
        // disabled when only 耳机安全高音量提醒 is true.
        if (!AppUtil.getBoolPref("耳机安全高音量提醒",false)) {
            volumeNotifySwitch.setChecked(false);
        } else {
            volumeNotifySwitch.setChecked(true);
        }
    }

    @Override
    public final void bindListeners() {
        // The playtime switch's two listeners are built with this activity, while the volume
        // switch's two listeners are built without it.
        playtimeSwitch.toggleListener = new ListeningStatsAction(this);
        volumeNotifySwitch.toggleListener = new HighVolumeReminderOnAction();
        playtimeSwitch.disableListener = new ListeningReminderOffAction(this);
        volumeNotifySwitch.disableListener = new HighVolumeReminderOffAction();
        // The tick handler only fires when init has given footerTimer the 1000 interval, that is,
        // when 顶部时间 is on.
        footerTimer.tickListener = new ListeningClockAction(this);
        backLabel.clickListener = new FinishListeningStatsAction(this);
    }
}
