/*
 * Shows a scrollable list of ten white-noise sounds and marks each row by whether its .hmp3 file
 * is already in the whitenoise directory. createLayout builds a header with a back label and a
 * clock, then the rows, a footer note and a refresh timer. bindListeners gives each row a click
 * handler and a long-click handler, and gives the header a back action. init applies preferences
 * for padding, the clock and language, recomputes the download marks and opens a tip screen once.
 * The constructor builds all four screens this list can lead to before any of that runs.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * List of ten sound rows, each a LinearLayoutBuilder holding an icon and a label, under a header
 * with a back label and an optional clock. A row appears in five places: createLayout, the ripple
 * calls and language block in init, updateDownloadStates, and bindListeners. Adding or
 * removing a row means touching all five.
 */
public class BaizyxzActivity extends BaseActivity {
    /**
     * Scroll wrapper around listLayout; init ends by calling requestScrollFocus on it.
     */
    private ScrollContainer listContainer;
    private LinearLayoutBuilder listLayout;
    private LinearLayoutBuilder rainRow;
    private ImageViewHolder rainIcon;
    private TextLabel rainLabel;
    /**
     * Vertical column holding the header and the scroll list; it is the only view that gets the 25
     * padding when "圆形" is set.
     */
    private LinearLayoutBuilder rootLayout;
    /**
     * Public, unlike the other widgets here; init either fills it with the current HH:mm time or
     * hides it.
     */
    public TextLabel topTimeLabel;
    private LinearLayoutBuilder headerLayout;
    private TextLabel backLabel;
    private LinearLayoutBuilder beachRow;
    private ImageViewHolder beachIcon;
    private TextLabel beachLabel;
    private LinearLayoutBuilder streamRow;
    private ImageViewHolder streamIcon;
    private TextLabel streamLabel;
    private LinearLayoutBuilder clockRow;
    private ImageViewHolder clockIcon;
    private TextLabel clockLabel;
    private LinearLayoutBuilder fireRow;
    private ImageViewHolder fireIcon;
    private TextLabel fireLabel;
    private LinearLayoutBuilder forestRow;
    private ImageViewHolder forestIcon;
    private TextLabel forestLabel;
    private LinearLayoutBuilder seaRow;
    private ImageViewHolder seaIcon;
    private TextLabel seaLabel;
    private LinearLayoutBuilder birdsongRow;
    private ImageViewHolder birdsongIcon;
    private TextLabel birdsongLabel;
    private LinearLayoutBuilder windRainRow;
    private ImageViewHolder windRainIcon;
    private TextLabel windRainLabel;
    private LinearLayoutBuilder trainRow;
    private ImageViewHolder trainIcon;
    private TextLabel trainLabel;
    /**
     * The Baizyxz2Activity built in the constructor. That one builds its own BaizybfActivity, so
     * this list ends up holding two BaizybfActivity objects.
     */
    public BaseActivity downloadScreen;
    /**
     * A ShancwjActivity, built in the constructor along with the other screens.
     */
    public BaseActivity songFileScreen;
    /**
     * Gets interval 1000 or 0 in init depending on "顶部时间", and ClockTickListener in bindListeners.
     */
    private ClockItem refreshTimer;
    /**
     * A LianwtsActivity, which init opens only while the "白噪音联网提示" flag is still false.
     */
    private BaseActivity tipScreen;
    /**
     * Footer under the last row; it is not clickable and gets no handler.
     */
    private TextLabel moreSoundsLabel;
    /**
     * Built last in the constructor, so this is the object BaizybfActivity.instance points to
     * after construction.
     */
    public BaseActivity playerScreen;

    /**
     * Builds every screen this list can open up front. The BaizybfActivity kept as playerScreen is
     * constructed after the one made inside Baizyxz2Activity, so it ends up as
     * BaizybfActivity.instance.
     */
    public BaizyxzActivity() {
        // Each screen is built even if it is never opened. Building downloadScreen also builds a
        // BaizybfActivity, and every BaizybfActivity builds a YinlkzActivity and a
        // NotificationHelper.
        this.downloadScreen = new Baizyxz2Activity();
        this.songFileScreen = new ShancwjActivity();
        this.tipScreen = new LianwtsActivity();
        this.playerScreen = new BaizybfActivity();
        instance = this;
    }

    /**
     * Holds the BaizyxzActivity constructed most recently. It is private, and bindListeners sets
     * restartListener on it rather than on this.
     */
    private static BaizyxzActivity instance;

    @Override
    public final void init() {
        // Every widget touched below is created by createLayout, so that method must have run;
        // until then these fields are null.
        super.init();
        // "圆形" defaults to false, so a missing key leaves rootLayout unpadded. The header and list
        // sit inside rootLayout, so the 25 inset applies to them too.
        if (AppUtil.getBoolPref("圆形", false)) {
            rootLayout.setPadding(25);
        }
        // Made on every init before updateDownloadStates looks for files in the same directory.
        AppUtil.createDirectory("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise");
        // "顶部时间" defaults to true, so a missing key shows the clock. Both branches set the
        // interval, so the refresh timer follows the current value of the preference.
        if (AppUtil.getBoolPref("顶部时间", true)) {
            // The label is written immediately, for example 21:05 at five past nine in the
            // evening, rather than waiting for a tick.
            topTimeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            topTimeLabel.setVisible(true);
            refreshTimer.setInterval(1000);
        } else {
            topTimeLabel.setVisible(false);
            refreshTimer.setInterval(0);
        }
        // The first colour matches the #222222 background each row gets in createLayout; keep the
        // two in step when changing either.
        AppUtil.setDualRippleBackground(rainRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(fireRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(streamRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(beachRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(clockRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(forestRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(seaRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(birdsongRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(windRainRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(trainRow, "#222222", "#ffffff");
        // Runs on every init, so the icons and selected state reflect the files on disk at the
        // moment init runs.
        updateDownloadStates();
        // Only value 1 of "语言选择" is handled. With any other value the labels keep the Chinese text
        // from createLayout, and this method never writes it back.
        if (AppUtil.getIntPref("语言选择") == 1) {
            backLabel.setText("← White Noise");
            rainLabel.setText("Heavy rain");
            fireLabel.setText("Fire");
            streamLabel.setText("Stream");
            beachLabel.setText("Beach");
            clockLabel.setText("Clock");
            forestLabel.setText("Forest");
            seaLabel.setText("Sea");
            birdsongLabel.setText("Birdsong");
            windRainLabel.setText("Rain");
            trainLabel.setText("Train");
            moreSoundsLabel.setText(" ");
        }
        // The flag is saved before openScreen, so the tip opens only on the first init that finds
        // it false; a missing key counts as false and also triggers it.
        if (!AppUtil.getBoolPref("白噪音联网提示", false)) {
            AppUtil.savePrefBoolean("白噪音联网提示", true);
            openScreen(tipScreen);
        }
        // Runs on every init, including the one that has just opened tipScreen.
        listContainer.requestScrollFocus();
    }

    /**
     * Marks each row by whether its .hmp3 file exists under the whitenoise directory. A present
     * file gives leaf_48x48.png and selected; an absent one gives download_48x48.png and not
     * selected. Either way the radio_tower_48x48.png icon from createLayout is replaced. A new row
     * needs its own file check here with the same two branches.
     */
    public final void updateDownloadStates() {
        // Nothing is cached, so each call makes ten existence checks in list order, from rain down
        // to train.
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiayu.hmp3")) {
            rainIcon.setImage("leaf_48x48.png");
            rainRow.setSelected(true);
        } else {
            rainIcon.setImage("download_48x48.png");
            rainRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/haitan.hmp3")) {
            beachIcon.setImage("leaf_48x48.png");
            beachRow.setSelected(true);
        } else {
            beachIcon.setImage("download_48x48.png");
            beachRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/xiliu.hmp3")) {
            streamIcon.setImage("leaf_48x48.png");
            streamRow.setSelected(true);
        } else {
            streamIcon.setImage("download_48x48.png");
            streamRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/shizhong.hmp3")) {
            clockIcon.setImage("leaf_48x48.png");
            clockRow.setSelected(true);
        } else {
            clockIcon.setImage("download_48x48.png");
            clockRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/luhuo.hmp3")) {
            fireIcon.setImage("leaf_48x48.png");
            fireRow.setSelected(true);
        } else {
            fireIcon.setImage("download_48x48.png");
            fireRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/senlin.hmp3")) {
            forestIcon.setImage("leaf_48x48.png");
            forestRow.setSelected(true);
        } else {
            forestIcon.setImage("download_48x48.png");
            forestRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/yuanhai.hmp3")) {
            seaIcon.setImage("leaf_48x48.png");
            seaRow.setSelected(true);
        } else {
            seaIcon.setImage("download_48x48.png");
            seaRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/niaoming.hmp3")) {
            birdsongIcon.setImage("leaf_48x48.png");
            birdsongRow.setSelected(true);
        } else {
            birdsongIcon.setImage("download_48x48.png");
            birdsongRow.setSelected(false);
        }
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/fengyu.hmp3")) {
            windRainIcon.setImage("leaf_48x48.png");
            windRainRow.setSelected(true);
        } else {
            windRainIcon.setImage("download_48x48.png");
            windRainRow.setSelected(false);
        }
        // Last check, for the train row. Its file is huoche.hmp3.
        if (AppUtil.fileExists("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/huoche.hmp3")) {
            trainIcon.setImage("leaf_48x48.png");
            trainRow.setSelected(true);
        } else {
            trainIcon.setImage("download_48x48.png");
            trainRow.setSelected(false);
        }
    }

    @Override
    public final void bindListeners() {
        // The interval for this tick handler is set in init from "顶部时间".
        refreshTimer.tickListener = new ClockTickListener(this);

        // Apart from the rows and refreshTimer, backLabel is the only widget here given a handler.
        // topTimeLabel and moreSoundsLabel get none.
        backLabel.clickListener = new FinishActivityAction(this);

        // Short clicks: each row gets its own handler class, built with this activity so that it
        // can reach this screen's fields and screens.
        rainRow.clickListener = new WhiteNoiseXiayuAction(this);
        beachRow.clickListener = new WhiteNoiseHaitanAction(this);
        streamRow.clickListener = new WhiteNoiseXiliuAction(this);
        clockRow.clickListener = new WhiteNoiseShizhongAction(this);
        fireRow.clickListener = new WhiteNoiseLuhuoAction(this);
        // Forest and sea use classes whose names end in Fallback, unlike the rows above them.
        // Their long-click handlers follow the PlayAction naming of fire.
        forestRow.clickListener = new WhiteNoiseSenlinFallbackAction(this);
        seaRow.clickListener = new WhiteNoiseYuanhaiFallbackAction(this);
        birdsongRow.clickListener = new BirdChirpListener(this);
        windRainRow.clickListener = new WindRainListener(this);
        trainRow.clickListener = new TrainListener(this);

        // Long clicks: a second, separate handler for each row. A new row needs both a click
        // handler and a long-click handler.
        rainRow.longClickListener = new RainListener(this);

        beachRow.longClickListener = new BeachListener(this);

        streamRow.longClickListener = new StreamListener(this);

        clockRow.longClickListener = new ClockBellListener(this);

        fireRow.longClickListener = new WhiteNoiseLuhuoPlayAction(this);

        forestRow.longClickListener = new WhiteNoiseSenlinPlayAction(this);

        seaRow.longClickListener = new WhiteNoiseYuanhaiPlayAction(this);

        birdsongRow.longClickListener = new WhiteNoiseNiaomingPlayAction(this);

        windRainRow.longClickListener = new WhiteNoiseFengyuPlayAction(this);

        trainRow.longClickListener = new WhiteNoiseHuochePlayAction(this);

        // Set on the static instance, the BaizyxzActivity built last, which is this object only
        // when a single one has been constructed.
        instance.restartListener = new RestartWindowAction(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // Width 175 matches the other two screens, but height here is -1 where BaizybfActivity and
        // Baizyxz2Activity use 190.
        AbsoluteLayoutContainer container = new AbsoluteLayoutContainer(this);
        container.setBackgroundColor("#000000");
        container.setWidth(175);
        container.setHeight(-1);

        rootLayout = new LinearLayoutBuilder(this);
        container.addView(rootLayout);
        rootLayout.getView().setId(1);
        rootLayout.setWidth(-1);
        rootLayout.setOrientation(1); // 从上到下
        rootLayout.setHeight(-1);

        // Horizontal strip with backLabel, which wraps its text, then topTimeLabel, which takes
        // width -1, so the time sits at the right end.
        headerLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(headerLayout);
        // This view and backLabel both use id 2, and listContainer reuses topTimeLabel's id 5.
        // This class reaches views through its fields, not by id lookup.
        headerLayout.getView().setId(2);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(0); // 从左到右
        headerLayout.setGravity(16);
        headerLayout.setHeight(-2);

        backLabel = new TextLabel(this);
        headerLayout.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 白噪音");
        backLabel.setMarginBottom(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setSingleLine(true);
        backLabel.setHeight(-2);

        topTimeLabel = new TextLabel(this);
        headerLayout.addView(topTimeLabel);
        topTimeLabel.getView().setId(5);
        // Placeholder. init overwrites it when "顶部时间" is true and hides the label
        // otherwise.
        topTimeLabel.setText("08:16");
        topTimeLabel.setMarginBottom(7);
        topTimeLabel.setMarginRight(7);
        topTimeLabel.setFont("Type.ttf");
        topTimeLabel.setTextSize(18);
        topTimeLabel.setTextColor("#FFFFFF");
        topTimeLabel.setWidth(-1);
        topTimeLabel.setGravity(21);
        topTimeLabel.setHeight(-1);

        // listContainer wraps listLayout; init calls its load() after the rows are
        // updated.
        listContainer = new ScrollContainer(this);
        // Added after headerLayout in the vertical rootLayout, so the header stays fixed and only
        // the rows below it scroll.
        rootLayout.addView(listContainer);
        listContainer.getView().setId(5);
        listContainer.setWidth(-1);
        listContainer.setHeight(-1);

        // Children are the ten rows, then the footer, then refreshTimer. The order of the addView
        // calls is the on-screen order.
        listLayout = new LinearLayoutBuilder(this);
        listContainer.addView(listLayout);
        listLayout.getView().setId(6);
        listLayout.setWidth(-1);
        listLayout.setOrientation(1); // 从上到下
        listLayout.setHeight(-1);

        // First row, paired with xiayu.hmp3. Unlike every later row it has no setMarginTop, so
        // there is no gap above it and a gap of 5 between rows.
        rainRow = new LinearLayoutBuilder(this);
        listLayout.addView(rainRow);
        // All ten rows use id 8, their icons 13 and their labels 11, so rows cannot be told apart
        // by id; use the fields.
        rainRow.getView().setId(8);
        rainRow.setBackgroundColor("#222222");
        rainRow.setWidth(-1);
        rainRow.setClickable(true);
        rainRow.setOrientation(0); // 从左到右
        rainRow.setPadding(15);
        rainRow.setGravity(17);
        rainRow.setHeight(-2);

        rainIcon = new ImageViewHolder(this);
        rainRow.addView(rainIcon);
        rainIcon.getView().setId(13);
        // setDefaultTint is applied only here. updateDownloadStates later calls only setImage on
        // this icon, so it does not reapply the tint.
        rainIcon.setImage("radio_tower_48x48.png");
        rainIcon.setDefaultTint();
        rainIcon.setWidth(30);
        rainIcon.setHeight(30);

        rainLabel = new TextLabel(this);
        rainRow.addView(rainLabel);
        rainLabel.getView().setId(11);
        rainLabel.setMarginTop(5);
        rainLabel.setMarginLeft(5);
        // Chinese label text; init replaces it with English only when "语言选择" is 1.
        rainLabel.setText("夏雨");
        rainLabel.setMarginRight(5);
        rainLabel.setFont("Medium.ttf");
        rainLabel.setTextSize(19);
        rainLabel.setTextColor("#FFFFFF");
        rainLabel.setWidth(-1);
        // Bold italic on one line with ellipsize, so a long name is cut off instead of wrapping
        // and making this row taller than the others.
        rainLabel.setBold();
        rainLabel.setMaxLines(1);
        rainLabel.setItalic();
        rainLabel.setEllipsize();
        rainLabel.setGravity(16);
        rainLabel.setHeight(-2);

        // Second row, paired with haitan.hmp3. It repeats rainRow's setup plus a top margin of 5,
        // and the remaining rows follow this same pattern.
        beachRow = new LinearLayoutBuilder(this);
        listLayout.addView(beachRow);
        beachRow.getView().setId(8);
        beachRow.setMarginTop(5);
        beachRow.setBackgroundColor("#222222");
        beachRow.setWidth(-1);
        beachRow.setClickable(true);
        beachRow.setOrientation(0); // 从左到右
        beachRow.setPadding(15);
        beachRow.setGravity(17);
        beachRow.setHeight(-2);

        beachIcon = new ImageViewHolder(this);
        beachRow.addView(beachIcon);
        beachIcon.getView().setId(13);
        beachIcon.setImage("radio_tower_48x48.png");
        beachIcon.setDefaultTint();
        beachIcon.setWidth(30);
        beachIcon.setHeight(30);

        beachLabel = new TextLabel(this);
        beachRow.addView(beachLabel);
        beachLabel.getView().setId(11);
        beachLabel.setMarginTop(5);
        beachLabel.setMarginLeft(5);
        beachLabel.setText("海滩");
        beachLabel.setMarginRight(5);
        beachLabel.setFont("Medium.ttf");
        beachLabel.setTextSize(19);
        beachLabel.setTextColor("#FFFFFF");
        beachLabel.setWidth(-1);
        beachLabel.setBold();
        beachLabel.setMaxLines(1);
        beachLabel.setItalic();
        beachLabel.setEllipsize();
        beachLabel.setGravity(16);
        beachLabel.setHeight(-2);

        // Third row, paired with xiliu.hmp3. Its click handler is WhiteNoiseXiliuAction and its
        // long-click handler is StreamListener.
        streamRow = new LinearLayoutBuilder(this);
        listLayout.addView(streamRow);
        streamRow.getView().setId(8);
        streamRow.setMarginTop(5);
        streamRow.setBackgroundColor("#222222");
        streamRow.setWidth(-1);
        streamRow.setClickable(true);
        streamRow.setOrientation(0); // 从左到右
        streamRow.setPadding(15);
        streamRow.setGravity(17);
        streamRow.setHeight(-2);

        streamIcon = new ImageViewHolder(this);
        streamRow.addView(streamIcon);
        streamIcon.getView().setId(13);
        streamIcon.setImage("radio_tower_48x48.png");
        streamIcon.setDefaultTint();
        streamIcon.setWidth(30);
        streamIcon.setHeight(30);

        streamLabel = new TextLabel(this);
        streamRow.addView(streamLabel);
        streamLabel.getView().setId(11);
        streamLabel.setMarginTop(5);
        streamLabel.setMarginLeft(5);
        streamLabel.setText("溪流");
        streamLabel.setMarginRight(5);
        streamLabel.setFont("Medium.ttf");
        streamLabel.setTextSize(19);
        streamLabel.setTextColor("#FFFFFF");
        streamLabel.setWidth(-1);
        streamLabel.setBold();
        streamLabel.setMaxLines(1);
        streamLabel.setItalic();
        streamLabel.setEllipsize();
        streamLabel.setGravity(16);
        streamLabel.setHeight(-2);

        // Fourth row, paired with shizhong.hmp3. Its click handler is WhiteNoiseShizhongAction and
        // its long-click handler is ClockBellListener.
        clockRow = new LinearLayoutBuilder(this);
        listLayout.addView(clockRow);
        clockRow.getView().setId(8);
        clockRow.setMarginTop(5);
        clockRow.setBackgroundColor("#222222");
        clockRow.setWidth(-1);
        clockRow.setClickable(true);
        clockRow.setOrientation(0); // 从左到右
        clockRow.setPadding(15);
        clockRow.setGravity(17);
        clockRow.setHeight(-2);

        clockIcon = new ImageViewHolder(this);
        clockRow.addView(clockIcon);
        clockIcon.getView().setId(13);
        clockIcon.setImage("radio_tower_48x48.png");
        clockIcon.setDefaultTint();
        clockIcon.setWidth(30);
        clockIcon.setHeight(30);

        clockLabel = new TextLabel(this);
        clockRow.addView(clockLabel);
        clockLabel.getView().setId(11);
        clockLabel.setMarginTop(5);
        clockLabel.setMarginLeft(5);
        clockLabel.setText("时钟");
        clockLabel.setMarginRight(5);
        clockLabel.setFont("Medium.ttf");
        clockLabel.setTextSize(19);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setBold();
        clockLabel.setMaxLines(1);
        clockLabel.setItalic();
        clockLabel.setEllipsize();
        clockLabel.setGravity(16);
        clockLabel.setHeight(-2);

        // Fifth row, paired with luhuo.hmp3. Its click handler is WhiteNoiseLuhuoAction and its
        // long-click handler is WhiteNoiseLuhuoPlayAction.
        fireRow = new LinearLayoutBuilder(this);
        listLayout.addView(fireRow);
        fireRow.getView().setId(8);
        fireRow.setMarginTop(5);
        fireRow.setBackgroundColor("#222222");
        fireRow.setWidth(-1);
        fireRow.setClickable(true);
        fireRow.setOrientation(0); // 从左到右
        fireRow.setPadding(15);
        fireRow.setGravity(17);
        fireRow.setHeight(-2);

        fireIcon = new ImageViewHolder(this);
        fireRow.addView(fireIcon);
        fireIcon.getView().setId(13);
        fireIcon.setImage("radio_tower_48x48.png");
        fireIcon.setDefaultTint();
        fireIcon.setWidth(30);
        fireIcon.setHeight(30);

        fireLabel = new TextLabel(this);
        fireRow.addView(fireLabel);
        fireLabel.getView().setId(11);
        fireLabel.setMarginTop(5);
        fireLabel.setMarginLeft(5);
        fireLabel.setText("炉火");
        fireLabel.setMarginRight(5);
        fireLabel.setFont("Medium.ttf");
        fireLabel.setTextSize(19);
        fireLabel.setTextColor("#FFFFFF");
        fireLabel.setWidth(-1);
        fireLabel.setBold();
        fireLabel.setMaxLines(1);
        fireLabel.setItalic();
        fireLabel.setEllipsize();
        fireLabel.setGravity(16);
        fireLabel.setHeight(-2);

        // Sixth row, paired with senlin.hmp3. Its click handler is WhiteNoiseSenlinFallbackAction.
        forestRow = new LinearLayoutBuilder(this);
        listLayout.addView(forestRow);
        forestRow.getView().setId(8);
        forestRow.setMarginTop(5);
        forestRow.setBackgroundColor("#222222");
        forestRow.setWidth(-1);
        forestRow.setClickable(true);
        forestRow.setOrientation(0); // 从左到右
        forestRow.setPadding(15);
        forestRow.setGravity(17);
        forestRow.setHeight(-2);

        forestIcon = new ImageViewHolder(this);
        forestRow.addView(forestIcon);
        forestIcon.getView().setId(13);
        forestIcon.setImage("radio_tower_48x48.png");
        forestIcon.setDefaultTint();
        forestIcon.setWidth(30);
        forestIcon.setHeight(30);

        forestLabel = new TextLabel(this);
        forestRow.addView(forestLabel);
        forestLabel.getView().setId(11);
        forestLabel.setMarginTop(5);
        forestLabel.setMarginLeft(5);
        forestLabel.setText("森林");
        forestLabel.setMarginRight(5);
        forestLabel.setFont("Medium.ttf");
        forestLabel.setTextSize(19);
        forestLabel.setTextColor("#FFFFFF");
        forestLabel.setWidth(-1);
        forestLabel.setBold();
        forestLabel.setMaxLines(1);
        forestLabel.setItalic();
        forestLabel.setEllipsize();
        forestLabel.setGravity(16);
        forestLabel.setHeight(-2);

        // Seventh row, paired with yuanhai.hmp3. Its click handler is
        // WhiteNoiseYuanhaiFallbackAction.
        seaRow = new LinearLayoutBuilder(this);
        listLayout.addView(seaRow);
        seaRow.getView().setId(8);
        seaRow.setMarginTop(5);
        seaRow.setBackgroundColor("#222222");
        seaRow.setWidth(-1);
        seaRow.setClickable(true);
        seaRow.setOrientation(0); // 从左到右
        seaRow.setPadding(15);
        seaRow.setGravity(17);
        seaRow.setHeight(-2);

        seaIcon = new ImageViewHolder(this);
        seaRow.addView(seaIcon);
        seaIcon.getView().setId(13);
        seaIcon.setImage("radio_tower_48x48.png");
        seaIcon.setDefaultTint();
        seaIcon.setWidth(30);
        seaIcon.setHeight(30);

        seaLabel = new TextLabel(this);
        seaRow.addView(seaLabel);
        seaLabel.getView().setId(11);
        seaLabel.setMarginTop(5);
        seaLabel.setMarginLeft(5);
        seaLabel.setText("远海");
        seaLabel.setMarginRight(5);
        seaLabel.setFont("Medium.ttf");
        seaLabel.setTextSize(19);
        seaLabel.setTextColor("#FFFFFF");
        seaLabel.setWidth(-1);
        seaLabel.setBold();
        seaLabel.setMaxLines(1);
        seaLabel.setItalic();
        seaLabel.setEllipsize();
        seaLabel.setGravity(16);
        seaLabel.setHeight(-2);

        // Eighth row, paired with niaoming.hmp3. Its click handler is BirdChirpListener and its
        // long-click handler is WhiteNoiseNiaomingPlayAction.
        birdsongRow = new LinearLayoutBuilder(this);
        listLayout.addView(birdsongRow);
        birdsongRow.getView().setId(8);
        birdsongRow.setMarginTop(5);
        birdsongRow.setBackgroundColor("#222222");
        birdsongRow.setWidth(-1);
        birdsongRow.setClickable(true);
        birdsongRow.setOrientation(0); // 从左到右
        birdsongRow.setPadding(15);
        birdsongRow.setGravity(17);
        birdsongRow.setHeight(-2);

        birdsongIcon = new ImageViewHolder(this);
        birdsongRow.addView(birdsongIcon);
        birdsongIcon.getView().setId(13);
        birdsongIcon.setImage("radio_tower_48x48.png");
        birdsongIcon.setDefaultTint();
        birdsongIcon.setWidth(30);
        birdsongIcon.setHeight(30);

        birdsongLabel = new TextLabel(this);
        birdsongRow.addView(birdsongLabel);
        birdsongLabel.getView().setId(11);
        birdsongLabel.setMarginTop(5);
        birdsongLabel.setMarginLeft(5);
        birdsongLabel.setText("鸟鸣");
        birdsongLabel.setMarginRight(5);
        birdsongLabel.setFont("Medium.ttf");
        birdsongLabel.setTextSize(19);
        birdsongLabel.setTextColor("#FFFFFF");
        birdsongLabel.setWidth(-1);
        birdsongLabel.setBold();
        birdsongLabel.setMaxLines(1);
        birdsongLabel.setItalic();
        birdsongLabel.setEllipsize();
        birdsongLabel.setGravity(16);
        birdsongLabel.setHeight(-2);

        // Ninth row, paired with fengyu.hmp3. Its click handler is WindRainListener and its
        // long-click handler is WhiteNoiseFengyuPlayAction.
        windRainRow = new LinearLayoutBuilder(this);
        listLayout.addView(windRainRow);
        windRainRow.getView().setId(8);
        windRainRow.setMarginTop(5);
        windRainRow.setBackgroundColor("#222222");
        windRainRow.setWidth(-1);
        windRainRow.setClickable(true);
        windRainRow.setOrientation(0); // 从左到右
        windRainRow.setPadding(15);
        windRainRow.setGravity(17);
        windRainRow.setHeight(-2);

        windRainIcon = new ImageViewHolder(this);
        windRainRow.addView(windRainIcon);
        windRainIcon.getView().setId(13);
        windRainIcon.setImage("radio_tower_48x48.png");
        windRainIcon.setDefaultTint();
        windRainIcon.setWidth(30);
        windRainIcon.setHeight(30);

        windRainLabel = new TextLabel(this);
        windRainRow.addView(windRainLabel);
        windRainLabel.getView().setId(11);
        windRainLabel.setMarginTop(5);
        windRainLabel.setMarginLeft(5);
        windRainLabel.setText("风雨");
        windRainLabel.setMarginRight(5);
        windRainLabel.setFont("Medium.ttf");
        windRainLabel.setTextSize(19);
        windRainLabel.setTextColor("#FFFFFF");
        windRainLabel.setWidth(-1);
        windRainLabel.setBold();
        windRainLabel.setMaxLines(1);
        windRainLabel.setItalic();
        windRainLabel.setEllipsize();
        windRainLabel.setGravity(16);
        windRainLabel.setHeight(-2);

        // Last row, paired with huoche.hmp3. A new row goes after this one and before the footer.
        trainRow = new LinearLayoutBuilder(this);
        listLayout.addView(trainRow);
        trainRow.getView().setId(8);
        trainRow.setMarginTop(5);
        trainRow.setBackgroundColor("#222222");
        trainRow.setWidth(-1);
        trainRow.setClickable(true);
        trainRow.setOrientation(0); // 从左到右
        trainRow.setPadding(15);
        trainRow.setGravity(17);
        trainRow.setHeight(-2);

        trainIcon = new ImageViewHolder(this);
        trainRow.addView(trainIcon);
        trainIcon.getView().setId(13);
        trainIcon.setImage("radio_tower_48x48.png");
        trainIcon.setDefaultTint();
        trainIcon.setWidth(30);
        trainIcon.setHeight(30);

        trainLabel = new TextLabel(this);
        trainRow.addView(trainLabel);
        trainLabel.getView().setId(11);
        trainLabel.setMarginTop(5);
        trainLabel.setMarginLeft(5);
        trainLabel.setText("火车");
        trainLabel.setMarginRight(5);
        trainLabel.setFont("Medium.ttf");
        trainLabel.setTextSize(19);
        trainLabel.setTextColor("#FFFFFF");
        trainLabel.setWidth(-1);
        trainLabel.setBold();
        trainLabel.setMaxLines(1);
        trainLabel.setItalic();
        trainLabel.setEllipsize();
        trainLabel.setGravity(16);
        trainLabel.setHeight(-2);

        // Footer note below the last row; init blanks it when English is chosen.
        moreSoundsLabel = new TextLabel(this);
        // Added after the rows, so a new row placed before this call stays above the footer.
        listLayout.addView(moreSoundsLabel);
        moreSoundsLabel.getView().setId(11);
        moreSoundsLabel.setMarginTop(5);
        moreSoundsLabel.setText("更多声音，敬请期待");
        moreSoundsLabel.setFont("Regular.ttf");
        moreSoundsLabel.setTextSize(13);
        moreSoundsLabel.setTextColor("#999999");
        moreSoundsLabel.setWidth(-1);
        moreSoundsLabel.setGravity(17);
        moreSoundsLabel.setHeight(-2);

        // Sits inside listLayout after the footer; its tick interval is set in init.
        refreshTimer = new ClockItem(this);
        listLayout.addView(refreshTimer);
        // Gets no text or image here, so within this class only its interval and tick listener
        // matter.
        refreshTimer.getView().setId(15);
        refreshTimer.setWidth(-2);
        refreshTimer.setHeight(-2);

        // Returns only the outer container. The row fields stay assigned for init,
        // updateDownloadStates and bindListeners.
        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base class; this screen's setup is done in createLayout,
        // bindListeners and init.
        super.onCreate(savedInstanceState);
    }
}
