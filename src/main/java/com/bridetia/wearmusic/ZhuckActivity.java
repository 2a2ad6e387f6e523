/*
 * Builds and drives the app's main menu screen: a header row with a clickable title and a time
 * text, and below it a scrollable list of five clickable menu rows, a hint label, a clock item, a
 * permission helper and an extra label. createLayout creates the whole view tree and stores each
 * widget in a field. bindListeners then attaches click, tick, resume and restart listeners to
 * those fields, and init fills in the time, clock interval and row styling before running the
 * storage check. Both bindListeners and init dereference fields that only createLayout assigns, so
 * createLayout must run first. The static instance and the six page objects are shared state
 * reachable from other classes.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Only instance, the six page fields, timeText, permissionHelper and extraView are public; every
 * other widget is private and is touched only by createLayout, bindListeners and init.
 */
public class ZhuckActivity extends BaseActivity {
    // Static reference to the current instance
    public static ZhuckActivity instance;
    
    // Child page instances
    public BaseActivity zhengzbfPage = new ZhengzbfActivity();
    /**
     * The six page objects are created eagerly by field initializers, which run before the
     * constructor body. So while any of these pages is being constructed, instance still holds the
     * previously built ZhuckActivity, or null for the first one.
     */
    public BaseActivity jianrbfqPage = new JianrbfqActivity();
    public BaseActivity chuanswjPage = new ChuanswjActivity();
    public BaseActivity guanyckPage = new GuanyckActivity();
    public BaseActivity shezymPage = new ShezymActivity();
    public BaseActivity xiaogjzyPage = new XiaogjzyActivity();
    
    // Views
    private LinearLayoutBuilder mainLayout;
    private LinearLayoutBuilder timeLayout;
    private TextLabel titleText;
    public TextLabel timeText;
    private ScrollContainer scrollContainer;
    private LinearLayoutBuilder menuLayout;
    private LinearLayoutBuilder playingItem;
    private ImageViewHolder playingIcon;
    private TextLabel playingLabel;
    private LinearLayoutBuilder toolsItem;
    private ImageViewHolder toolsIcon;
    private TextLabel toolsLabel;
    private LinearLayoutBuilder importItem;
    private ImageViewHolder importIcon;
    private TextLabel importLabel;
    private LinearLayoutBuilder settingsItem;
    private ImageViewHolder settingsIcon;
    private TextLabel settingsLabel;
    private LinearLayoutBuilder aboutItem;
    private ImageViewHolder aboutIcon;
    private TextLabel aboutLabel;
    private TextLabel codeHintLabel;
    private ClockItem clockUpdater;
    /**
     * Null until createLayout runs; checkStoragePermission calls it directly, so that check needs
     * the layout to be built first.
     */
    public PermissionHelper permissionHelper;
    public TextLabel extraView;
    
    public ZhuckActivity() {
        // Each new ZhuckActivity overwrites instance, so it always refers to the most recently
        // constructed one. bindListeners sets resumeListener and restartListener through instance,
        // which is this object unless another ZhuckActivity was constructed in between.
        instance = this;
    }
    
    @Override
    public final ViewFactory createLayout() {
        // Every widget below is nested under root, which is the value returned to the caller.
        RootLayout root = new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);
        
        
        // mainLayout
        mainLayout = new LinearLayoutBuilder(this);
        root.addView(mainLayout);
        // Ids are set through getView() after each builder has been added to its parent. The ids
        // 8, 11 and 13 recur on every menu row below, so row children carry the same ids as their
        // counterparts in the other rows.
        mainLayout.getView().setId(1);
        mainLayout.setWidth(-1);
        mainLayout.setOrientation(1);
        mainLayout.setHeight(-1);
        
        // timeLayout
        timeLayout = new LinearLayoutBuilder(this);
        mainLayout.addView(timeLayout);
        timeLayout.getView().setId(2);
        timeLayout.setWidth(-1);
        timeLayout.setOrientation(0);
        timeLayout.setGravity(16);
        timeLayout.setHeight(-2);
        
        // titleText
        titleText = new TextLabel(this);
        timeLayout.addView(titleText);
        titleText.getView().setId(4);
        titleText.setText("抬腕听歌");
        titleText.setMarginLeft(7);
        titleText.setFont("Bold.ttf");
        titleText.setTextSize(23);
        titleText.setTextColor("#FFEB1F1F");
        titleText.setWidth(-2);
        // Enabling clicks here lets the TitleClickListener assigned in bindListeners receive taps
        // on the title.
        titleText.enableClick();
        titleText.setHeight(-2);
        
        // timeText
        timeText = new TextLabel(this);
        timeLayout.addView(timeText);
        timeText.getView().setId(14);
        // init replaces this text with the current time formatted as HH:mm and also forces it to a
        // single line.
        timeText.setText("08:16");
        timeText.setPadding(7);
        timeText.setMarginRight(7);
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setGravity(5);
        timeText.setHeight(-2);
        
        // scrollContainer
        scrollContainer = new ScrollContainer(this);
        mainLayout.addView(scrollContainer);
        scrollContainer.getView().setId(5);
        scrollContainer.setWidth(-1);
        scrollContainer.setMargin(0);
        scrollContainer.setHeight(-1);
        
        // menuLayout
        menuLayout = new LinearLayoutBuilder(this);
        // menuLayout is the scroll container's only child; every row is added to it, so the rows
        // scroll while the header row above stays in place.
        scrollContainer.addView(menuLayout);
        menuLayout.getView().setId(6);
        menuLayout.setWidth(-1);
        menuLayout.setOrientation(1);
        menuLayout.setHeight(-1);
        
        // playingItem
        playingItem = new LinearLayoutBuilder(this);
        // Each of the five rows is built the same way: a horizontal item, a 25 by 25 icon with a
        // left margin of 11, and a bold marquee label limited to two lines. Only the images, label
        // texts and margins differ from row to row.
        menuLayout.addView(playingItem);
        playingItem.getView().setId(8);
        playingItem.setBackgroundColor("#222222");
        playingItem.setWidth(-1);
        // enableClick on each row is paired with the clickListener that bindListeners assigns to
        // the same row.
        playingItem.enableClick();
        playingItem.setOrientation(0);
        playingItem.setPadding(15);
        playingItem.setGravity(17);
        playingItem.setHeight(-2);
        
        // playingIcon
        playingIcon = new ImageViewHolder(this);
        playingItem.addView(playingIcon);
        playingIcon.getView().setId(13);
        playingIcon.setImage("music_circle_48x48.png");
        playingIcon.setMarginLeft(11);
        playingIcon.setWidth(25);
        playingIcon.setHeight(25);
        
        // playingLabel
        playingLabel = new TextLabel(this);
        playingItem.addView(playingLabel);
        playingLabel.getView().setId(11);
        playingLabel.setMarginTop(5);
        playingLabel.setMarginBottom(5);
        playingLabel.setText("播放中");
        playingLabel.setMarginRight(5);
        playingLabel.setTextSize(16);
        playingLabel.setTextColor("#FFFFFF");
        playingLabel.setWidth(-1);
        playingLabel.setMaxLines(2);
        playingLabel.setEllipsize(2);
        playingLabel.setBold();
        playingLabel.setMarquee();
        playingLabel.setGravity(16);
        playingLabel.setHeight(-2);
        
        // advancedItem
        toolsItem = new LinearLayoutBuilder(this);
        menuLayout.addView(toolsItem);
        toolsItem.getView().setId(8);
        // Each row after the first has a top margin of 5 to space it from the row above; the first
        // row has no top margin.
        toolsItem.setMarginTop(5);
        toolsItem.setBackgroundColor("#222222");
        toolsItem.setWidth(-1);
        toolsItem.enableClick();
        toolsItem.setOrientation(0);
        toolsItem.setPadding(15);
        toolsItem.setGravity(17);
        toolsItem.setHeight(-2);
        
        // advancedIcon
        toolsIcon = new ImageViewHolder(this);
        toolsItem.addView(toolsIcon);
        toolsIcon.getView().setId(13);
        toolsIcon.setImage("apps_48x48.png");
        toolsIcon.setMarginLeft(11);
        toolsIcon.setWidth(25);
        toolsIcon.setHeight(25);
        
        // advancedLabel
        toolsLabel = new TextLabel(this);
        toolsItem.addView(toolsLabel);
        toolsLabel.getView().setId(11);
        toolsLabel.setMarginTop(5);
        toolsLabel.setMarginBottom(5);
        toolsLabel.setText("高级");
        toolsLabel.setMarginRight(5);
        toolsLabel.setTextSize(16);
        toolsLabel.setTextColor("#FFFFFF");
        toolsLabel.setWidth(-1);
        toolsLabel.setMaxLines(2);
        toolsLabel.setEllipsize(2);
        toolsLabel.setBold();
        toolsLabel.setMarquee();
        toolsLabel.setGravity(16);
        toolsLabel.setHeight(-2);
        
        // importItem
        importItem = new LinearLayoutBuilder(this);
        menuLayout.addView(importItem);
        importItem.getView().setId(8);
        importItem.setMarginTop(5);
        importItem.setBackgroundColor("#222222");
        importItem.setWidth(-1);
        importItem.enableClick();
        importItem.setOrientation(0);
        importItem.setPadding(15);
        importItem.setGravity(17);
        importItem.setHeight(-2);
        
        // importIcon
        importIcon = new ImageViewHolder(this);
        importItem.addView(importIcon);
        importIcon.getView().setId(13);
        importIcon.setImage("watch_import_48x48.png");
        importIcon.setMarginLeft(11);
        importIcon.setWidth(25);
        importIcon.setHeight(25);
        
        // importLabel
        importLabel = new TextLabel(this);
        importItem.addView(importLabel);
        importLabel.getView().setId(11);
        importLabel.setMarginTop(5);
        importLabel.setMarginBottom(5);
        importLabel.setText("传输音乐");
        importLabel.setMarginRight(5);
        importLabel.setTextSize(16);
        importLabel.setTextColor("#FFFFFF");
        importLabel.setWidth(-1);
        importLabel.setMaxLines(2);
        importLabel.setEllipsize(2);
        importLabel.setBold();
        importLabel.setMarquee();
        importLabel.setGravity(16);
        importLabel.setHeight(-2);
        
        // settingsItem
        settingsItem = new LinearLayoutBuilder(this);
        menuLayout.addView(settingsItem);
        settingsItem.getView().setId(8);
        settingsItem.setMarginTop(5);
        settingsItem.setBackgroundColor("#222222");
        settingsItem.setWidth(-1);
        settingsItem.enableClick();
        settingsItem.setOrientation(0);
        settingsItem.setPadding(15);
        settingsItem.setGravity(17);
        settingsItem.setHeight(-2);
        
        // settingsIcon
        settingsIcon = new ImageViewHolder(this);
        settingsItem.addView(settingsIcon);
        settingsIcon.getView().setId(13);
        settingsIcon.setImage("cog_48x48.png");
        settingsIcon.setMarginLeft(11);
        settingsIcon.setWidth(25);
        settingsIcon.setHeight(25);
        
        // settingsLabel
        settingsLabel = new TextLabel(this);
        settingsItem.addView(settingsLabel);
        settingsLabel.getView().setId(11);
        settingsLabel.setMarginTop(5);
        settingsLabel.setMarginBottom(5);
        settingsLabel.setText("设置");
        settingsLabel.setMarginRight(5);
        settingsLabel.setTextSize(16);
        settingsLabel.setTextColor("#FFFFFF");
        settingsLabel.setWidth(-1);
        settingsLabel.setMaxLines(2);
        settingsLabel.setEllipsize(2);
        settingsLabel.setBold();
        settingsLabel.setMarquee();
        settingsLabel.setGravity(16);
        settingsLabel.setHeight(-2);
        
        // aboutItem
        aboutItem = new LinearLayoutBuilder(this);
        menuLayout.addView(aboutItem);
        aboutItem.getView().setId(8);
        aboutItem.setMarginTop(5);
        // The about row is the only row with a bottom margin, which leaves a gap of 23 before the
        // hint label.
        aboutItem.setMarginBottom(23);
        aboutItem.setBackgroundColor("#222222");
        aboutItem.setWidth(-1);
        aboutItem.enableClick();
        aboutItem.setOrientation(0);
        aboutItem.setPadding(15);
        aboutItem.setGravity(17);
        aboutItem.setHeight(-2);
        
        // aboutIcon
        aboutIcon = new ImageViewHolder(this);
        aboutItem.addView(aboutIcon);
        aboutIcon.getView().setId(13);
        aboutIcon.setImage("information_48x48.png");
        aboutIcon.setMarginLeft(11);
        aboutIcon.setWidth(25);
        aboutIcon.setHeight(25);
        
        // aboutLabel
        aboutLabel = new TextLabel(this);
        aboutItem.addView(aboutLabel);
        aboutLabel.getView().setId(11);
        aboutLabel.setMarginTop(5);
        aboutLabel.setMarginBottom(5);
        aboutLabel.setText("关于");
        aboutLabel.setMarginRight(5);
        aboutLabel.setTextSize(16);
        aboutLabel.setTextColor("#FFFFFF");
        aboutLabel.setWidth(-1);
        aboutLabel.setMaxLines(2);
        aboutLabel.setEllipsize(2);
        aboutLabel.setBold();
        aboutLabel.setMarquee();
        aboutLabel.setGravity(16);
        aboutLabel.setHeight(-2);
        
        // codeHintLabel
        codeHintLabel = new TextLabel(this);
        menuLayout.addView(codeHintLabel);
        codeHintLabel.getView().setId(11);
        codeHintLabel.setMarginTop(5);
        codeHintLabel.setText("前往代码修改");
        // The hint label gets no enableClick here and no listener in bindListeners; it is the only
        // label that calls setSingleLine(false).
        codeHintLabel.setSingleLine(false);
        codeHintLabel.setTextSize(13);
        codeHintLabel.setTextColor("#999999");
        codeHintLabel.setWidth(-1);
        codeHintLabel.setGravity(17);
        codeHintLabel.setHeight(-2);
        
        // clockUpdater
        clockUpdater = new ClockItem(this);
        // The clock item sits in the view tree with wrap-size dimensions; its tickListener is set
        // in bindListeners and its interval in init.
        menuLayout.addView(clockUpdater);
        clockUpdater.getView().setId(15);
        clockUpdater.setWidth(-2);
        clockUpdater.setHeight(-2);
        
        // permissionView
        permissionHelper = new PermissionHelper(this);
        // The permission helper is added as a view; checkStoragePermission later queries it and
        // uses it to request permissions.
        menuLayout.addView(permissionHelper);
        permissionHelper.getView().setId(18);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);
        
        // extraView
        extraView = new TextLabel(this);
        // extraView receives no text in this method; its click listener is assigned in
        // bindListeners.
        menuLayout.addView(extraView);
        extraView.getView().setId(19);
        extraView.setWidth(-2);
        extraView.setHeight(-2);
        
        return root;
    }
    
    /**
     * Every listener is constructed with this activity, and every target field is assigned in
     * createLayout. If this runs before createLayout, the first assignment throws a
     * NullPointerException.
     */
    @Override
    public final void bindListeners() {
        // 播放中点击
        playingItem.clickListener = new PlayingClickListener(this);
        
        // 传输音乐点击
        importItem.clickListener = new ImportClickListener(this);
        
        // 关于点击
        aboutItem.clickListener = new AboutClickListener(this);
        
        // 高级点击
        toolsItem.clickListener = new ToolsClickListener(this);
        
        // 设置点击
        settingsItem.clickListener = new SettingsClickListener(this);
        
        // 时钟更新
        clockUpdater.tickListener = new ClockTickListener(this);
        
        // 页面事件
        instance.resumeListener = new ResumeClockUpdater(this);
        
        // Like resumeListener, this is assigned through the static instance and not directly on
        // this object.
        instance.restartListener = new RestartStorageCheck(this);
        
        // 标题点击
        titleText.clickListener = new TitleClickListener(this);
        
        // Of the click targets given listeners here, extraView is the only one that never calls
        // enableClick in createLayout.
        extraView.clickListener = new ExtraClickListener(this);
    }
    
    @Override
    public final void init() {
        // The base init runs first; the remaining steps all read fields assigned in createLayout.
        super.init();
        // 显示当前时间
        timeText.setText(AppUtil.formatCurrentTime("HH:mm"));
        timeText.setSingleLine(true);
        
        // 时钟间隔
        clockUpdater.setInterval(1000);
        
        // 页面按钮样式
        AppUtil.setRoundedBackground(playingItem, 30.0f, "#222222", "#ffffff");
        // All five rows get a radius of 30 with the same fill colour they were given in
        // createLayout, and the same outline colour.
        AppUtil.setRoundedBackground(aboutItem, 30.0f, "#222222", "#ffffff");
        AppUtil.setRoundedBackground(settingsItem, 30.0f, "#222222", "#ffffff");
        AppUtil.setRoundedBackground(toolsItem, 30.0f, "#222222", "#ffffff");
        AppUtil.setRoundedBackground(importItem, 30.0f, "#222222", "#ffffff");
        
        // Called after the rows are styled, at the end of the visual setup and before the
        // permission check.
        scrollContainer.requestScrollFocus();
        
        // 检查权限
        checkStoragePermission();
    }
    
    // 权限检查
    public final void checkStoragePermission() {
        // The custom-path check runs only when the write-storage permission is already held. When
        // the permission is missing, the user is shown a toast, permissions are requested, and the
        // stored scan path is left unchanged.
        if (permissionHelper.lacksPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            showToast("请到设置中开启存储空间权限");
            permissionHelper.requestPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (AppUtil.getIntPref("音乐扫描路径") == 3) {
            // 自定义路径模式，检查路径是否有效
            String path = AppUtil.getStringPref("音乐自定路径", "");
            // A missing custom-path key yields the empty default, which is passed straight to
            // fileExists. For example, if the scan-path setting is 3 and the saved path no longer
            // exists, the toast is shown and the setting becomes 0. A later call then skips this
            // branch, because the setting no longer equals 3.
            if (!AppUtil.fileExists(path)) {
                showToast("自定路径无效，已切换为全盘扫描");
                // Resetting to 0 matches the toast's message about switching to a full scan, and
                // stops the invalid path from being checked again.
                AppUtil.savePrefInt("音乐扫描路径", 0);
            }
        }
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // Only delegates to the base class; layout, listeners and init are not called here.
        super.onCreate(bundle);
    }
}
