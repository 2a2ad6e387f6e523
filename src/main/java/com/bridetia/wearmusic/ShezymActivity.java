/*
 * Builds and runs a settings screen for a music player. createLayout builds the whole view tree
 * and keeps every control in a field. init then reads the stored settings, and applySettings
 * copies each one into the matching switch, option or input. bindListeners gives each control its
 * own listener object, built with this. The fields and the static instance handle are the shared
 * state, so createLayout must run before init, applySettings or bindListeners touch a field, or
 * those calls dereference null.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Keeps every control as a field, not as a local in createLayout. applySettings and the listener
 * objects made in bindListeners can then reach the same views after the layout has been built.
 */
public class ShezymActivity extends BaseActivity {

    /**
     * Static handle set in the constructor. It points at the most recently constructed
     * ShezymActivity, and init, bindListeners and applySettings reach the context and two
     * listeners through it, not through this.
     */
    public static ShezymActivity instance; // 当前实例

    /**
     * These four options work as one choice. applySettings checks exactly one of them from the int
     * setting "音乐扫描路径" when it holds 0, 1, 2 or 3, in the field order written here. Any other
     * value leaves all four as they were.
     */
    public OptionItem scanAllOption, scanAppFolderOption, scanMusicOption, scanCustomOption; // 扫描音乐选项
    /**
     * Shown only when "音乐扫描路径" is 3. Its text is reloaded from "音乐自定路径" on every applySettings
     * call, whichever option is chosen.
     */
    public TextInputComponent customPathInput; // 自定义路径输入框
    /**
     * This works like the scan options, but reads the int setting "云音乐源". Values 0 to 3 map in the
     * field order written here.
     */
    public OptionItem mainLineOption, backupLine1Option, backupLine2Option, customLineOption; // 云音乐源选项
    /**
     * Made visible only when "云音乐源" is 3. Its text comes from "云音乐自定线路", with "" as the default.
     */
    public TextInputComponent cloudInputField; // 云接口路径输入
    /**
     * Sits in the top bar beside backLabel. applySettings fills it with the current time as HH:mm,
     * or hides it, depending on "顶部时间".
     */
    public TextItem topTimeText;
    /**
     * applySettings gives it an interval of 1000 when the top time is on and 0 when it is off. Its
     * tickListener is set in bindListeners.
     */
    public ClockItem clockTimer;
    /**
     * Checked from "顶部时间", which defaults to true, unlike most other switches here.
     */
    public SwitchItem topTimeSwitch; // 顶部时间开关
    public SwitchItem floatControllerSwitch; // 悬浮窗开关
    public SwitchItem floatReturnSwitch; // 返回播放器开关
    /**
     * Checked from "多功能键". applySettings also forces it off when the package com.bridetia.launcher
     * is not installed.
     */
    public SwitchItem multiFuncSwitch; // 多功能键联动开关
    public SwitchItem libraryDetailSwitch; // 资料库详细信息开关
    public SwitchItem progressSwitch; // 进度条开关
    public SwitchItem randomSkipSwitch; // 切歌随机开关
    public SwitchItem prevSwitch; // 禁用上一首开关
    public SwitchItem compatModeSwitch; // 兼容模式开关
    public SwitchItem lyricsSwitch; // 歌词息屏开关
    public SwitchItem albumCoverSwitch; // 专辑封面开关
    public SwitchItem hardwareAccelSwitch; // 硬件加速开关
    /**
     * Unlike the other switches, its checked state is not read from a stored flag. It comes from
     * AppUtil.isBatteryOptimizationIgnored.
     */
    public SwitchItem keepAliveSwitch; // 保活开关
    public ScrollContainer contentScroll; // 内容容器

    /**
     * The vertical column under the root. init pads it by 25 only when the setting "圆形" is true.
     */
    private LinearLayoutBuilder headerLayout; // 整体布局

    private LinearLayoutBuilder topBarLayout; // 顶部栏目布局

    /**
     * backLabel is the only label with setClickable(true), and bindListeners gives it a click
     * listener. The others are plain section headers.
     */
    private TextItem backLabel, basicLabel, playerLabel, libraryLabel, cloudLabel, floatWindowLabel, languageLabel; // 设置按钮及各分组标签

    /**
     * init gives it a two-colour ripple background after the layout exists. That is why it has to
     * be a field.
     */
    private AboutItem playlistAboutItem; // 关于歌单功能按钮
    /**
     * Both options are added to the layout. englishOption is disabled there, and applySettings
     * sets neither option.
     */
    private OptionItem englishOption, chineseOption; // 中文和英文选项
    private LinearLayoutBuilder contentLayout; // 主内容区域
    private TextItem topTimeHint, libraryHint, multiFuncHint, progressHint, albumHint, disablePrevHint, randomHint, lyricsHint, compatHint, keepAliveHint; // 各设置项的说明文字
    /**
     * Added as the last child of contentLayout, so it shows at the very end of the scrolling list.
     */
    private PermissionHelper permissionHelper;
    public BaseActivity qiehjrmsActivity, shezhtbhActivity, jianrjddhkActivity;

    // 构造函数，用于初始化其他Activity和实例
    public ShezymActivity() {
        // Three more BaseActivity objects are made on every construction of this class and stored
        // in the public fields. Nothing else here reads them.
        qiehjrmsActivity = new QiehjrmsActivity();
        shezhtbhActivity = new ShezhtbhActivity();
        jianrjddhkActivity = new JianrjddhkActivity();
        // Each new ShezymActivity overwrites the static handle, so instance always names the most
        // recent one, which may not be this.
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only hands off to BaseActivity. All view building and state loading happen in
        // createLayout, init and applySettings.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        // super.init runs first, and the work below relies on the views from createLayout:
        // headerLayout, contentScroll and playlistAboutItem are all dereferenced here.
        super.init();
        // headerLayout gets setPadding(25) only when "圆形" is stored true. The default false leaves it as
        // built.
        if (AppUtil.getBoolPref("圆形",false)){headerLayout.setPadding(25);}
        // Runs before applySettings, so every preference read that follows comes after this call.
        // The "圆形" read above happens before it.
        AppUtil.initPrefs(instance, "1001");
        // Brings every control into line with the stored settings on first display. The same
        // method runs again through reapplySettings.
        applySettings();
        // Called after applySettings, so the scroll container gets focus with the rows' final
        // checked and visible states already set.
        contentScroll.requestScrollFocus();
        // Uses "#222222" and "#ffffff" for this one row. The other rows keep the plain "#292929"
        // background from createLayout.
        AppUtil.setDualRippleBackground(playlistAboutItem, "#222222", "#ffffff");
    }

    @Override
    public final void bindListeners() {
        // Each control gets a new listener object built with this, one per control. Re-running
        // this method replaces the listeners; it does not add more.
        multiFuncSwitch.clickListener = new LauncherShortcutToggle(this);
        topTimeSwitch.clickListener = new TopTimeToggle(this);
        libraryDetailSwitch.clickListener = new LibraryDetailListener(this);
        progressSwitch.clickListener = new ProgressBarListener(this);
        albumCoverSwitch.clickListener = new AlbumCoverListener(this);
        randomSkipSwitch.clickListener = new RandomSkipListener(this);
        prevSwitch.clickListener = new DisablePrevListener(this);
        lyricsSwitch.clickListener = new LyricsScreenListener(this);
        floatControllerSwitch.clickListener = new FloatControllerListener(this);
        floatReturnSwitch.clickListener = new FloatWindowReturnToggle(this);
        keepAliveSwitch.clickListener = new BackgroundKeepAliveToggle(this);
        hardwareAccelSwitch.clickListener = new HardwareAccelToggle(this);
        compatModeSwitch.clickListener = new ShezymModeSelector(this);
        // Ticks only while applySettings has given clockTimer a non-zero interval (1000). With 0,
        // as set when the top time is off, this listener is paired with a hidden topTimeText.
        clockTimer.tickListener = new ClockTimeUpdater(this);
        // The back label in the top bar is the only TextItem given a listener.
        backLabel.clickListener = new ShezymFinishListener(this);
        // Option rows take a listener field, while switches and labels take clickListener. The
        // four scan options and four cloud options each get their own class.
        scanAllOption.listener = new MusicScanPathAll(this);
        scanAppFolderOption.listener = new MusicScanPathBridetia(this);
        scanMusicOption.listener = new MusicScanPathMusicFolder(this);
        scanCustomOption.listener = new MusicScanPathCustom(this);
        playlistAboutItem.clickListener = new PlaylistHelpDialog(this);
        mainLineOption.listener = new CloudSourceMain(this);
        backupLine1Option.listener = new CloudSourceBackup1(this);
        backupLine2Option.listener = new CloudSourceBackup2(this);
        customLineOption.listener = new CloudSourceCustom(this);
        // Set through the static instance rather than this. Both are the same object only while no
        // later ShezymActivity has been constructed.
        instance.resumeListener = new ReapplySettingsListener(this);
        instance.pauseListener = new ScanPathCallback(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // View tree: root holds headerLayout. headerLayout holds the top bar (back button and
        // time) and then contentScroll. contentScroll holds contentLayout, which holds every settings
        // row. Within each parent, children appear in the order of these addView(...) calls.
        RootLayout rootLayout = new RootLayout(this);
        // The root is black and holds only headerLayout, so the rest of the screen shows on this
        // background unless a row sets its own colour.
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(-1);

        // Kept in a field because init reads it after this method has returned.
        headerLayout = new LinearLayoutBuilder(this);

        rootLayout.addView(headerLayout);
        // View ids repeat across rows here. For example 2 is set on both topBarLayout and
        // backLabel, and 27 on every hint row, so rows are reached through these fields and not by
        // id.
        headerLayout.getView().setId(1);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(1);
        headerLayout.setHeight(-1);

// 顶部栏目布局
        topBarLayout = new LinearLayoutBuilder(this);
        headerLayout.addView(topBarLayout);
        topBarLayout.getView().setId(2);
        topBarLayout.setWidth(-1);
        topBarLayout.setOrientation(0);
        topBarLayout.setGravity(16);
        topBarLayout.setHeight(-2);

// 设置按钮
        backLabel = new TextItem(this);
        // backLabel is added first, so it sits before topTimeText in the horizontal top bar.
        topBarLayout.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 设置");
        backLabel.setPadding(7);
        backLabel.setFont("Bold.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FFEB1F1F");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);

// 顶部时间文本
        topTimeText = new TextItem(this);
        topBarLayout.addView(topTimeText);
        topTimeText.getView().setId(5);
        // This text is overwritten with the formatted current time whenever applySettings finds
        // "顶部时间" on. When the setting is off, the view is hidden and this text is never shown.
        topTimeText.setText("08:16");
        topTimeText.setPadding(7);
        topTimeText.setMarginRight(7);
        topTimeText.setFont("Type.ttf");
        topTimeText.setTextSize(18);
        topTimeText.setTextColor("#FFFFFF");
        topTimeText.setWidth(-1);
        topTimeText.setGravity(21);
        topTimeText.setHeight(-1);

// 内容容器
        contentScroll = new ScrollContainer(this);
        // contentScroll is added after topBarLayout, so it sits below the top bar in headerLayout.
        headerLayout.addView(contentScroll);
        contentScroll.getView().setId(5);
        contentScroll.setWidth(-1);
        contentScroll.setHeight(-1);

// 主内容区域
        contentLayout = new LinearLayoutBuilder(this);
        // contentLayout is added to contentScroll, not to headerLayout, so every row below sits
        // inside the image item.
        contentScroll.addView(contentLayout);
        contentLayout.getView().setId(6);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        contentLayout.setHeight(-1);

// 基本标签
        basicLabel = new TextItem(this);
        // Each section starts with a header like this one: Medium.ttf, size 19, "#FFEB1F1F", bold,
        // with setMarginTop(7) above it.
        contentLayout.addView(basicLabel);
        basicLabel.getView().setId(7);
        basicLabel.setMarginTop(7);
        basicLabel.setText("基本的");
        basicLabel.setFont("Medium.ttf");
        basicLabel.setTextSize(19);
        basicLabel.setTextColor("#FFEB1F1F");
        basicLabel.setWidth(-1);
        basicLabel.setBold();
        basicLabel.setHeight(-2);

// 顶部时间开关
        topTimeSwitch = new SwitchItem(this);
        // Each setting row is a SwitchItem with a "#292929" rounded background. Most are followed
        // by a grey size-13 hint TextItem that explains it; applySettings sets the checked state.
        contentLayout.addView(topTimeSwitch);
        topTimeSwitch.getView().setId(9);
        topTimeSwitch.setMarginTop(7);
        topTimeSwitch.setText("顶部时间");
        topTimeSwitch.setBackgroundColor("#292929");
        topTimeSwitch.setFont("Regular.ttf");
        topTimeSwitch.setTextSize(18);
        topTimeSwitch.setTextColor("#FFFFFF");
        topTimeSwitch.setWidth(-1);
        topTimeSwitch.setBoldText(false);
        topTimeSwitch.setCornerRadius(15);
        topTimeSwitch.setHeight(-2);

// 顶部时间提示
        topTimeHint = new TextItem(this);
        // The hint rows set no font, unlike the switches and headers, and all share id 27.
        contentLayout.addView(topTimeHint);
        topTimeHint.getView().setId(27);
        topTimeHint.setMarginTop(7);
        topTimeHint.setText("在页面右上角显示当前系统时间。关闭此功能，整点提醒将受到影响。");
        topTimeHint.setTextSize(13);
        topTimeHint.setTextColor("#999999");
        topTimeHint.setWidth(-1);
        topTimeHint.setHeight(-2);

// 详细资料库开关
        libraryDetailSwitch = new SwitchItem(this);
        contentLayout.addView(libraryDetailSwitch);
        libraryDetailSwitch.getView().setId(9);
        libraryDetailSwitch.setMarginTop(7);
        libraryDetailSwitch.setText("详细资料库");
        libraryDetailSwitch.setBackgroundColor("#292929");
        libraryDetailSwitch.setFont("Regular.ttf");
        libraryDetailSwitch.setTextSize(18);
        libraryDetailSwitch.setTextColor("#FFFFFF");
        libraryDetailSwitch.setWidth(-1);
        libraryDetailSwitch.setBoldText(false);
        libraryDetailSwitch.setCornerRadius(15);
        libraryDetailSwitch.setHeight(-2);

// 资料库提示
        libraryHint = new TextItem(this);
        contentLayout.addView(libraryHint);
        libraryHint.getView().setId(27);
        libraryHint.setMarginTop(7);
        libraryHint.setText("资料库拆分两行显示歌名和艺人，需要强大的硬件性能。关闭后直接显示文件名，低配机型更流畅。");
        libraryHint.setTextSize(13);
        libraryHint.setTextColor("#999999");
        libraryHint.setWidth(-1);
        libraryHint.setHeight(-2);

// 多功能键开关
        multiFuncSwitch = new SwitchItem(this);
        contentLayout.addView(multiFuncSwitch);
        multiFuncSwitch.getView().setId(9);
        multiFuncSwitch.setMarginTop(7);
        multiFuncSwitch.setText("联动功能键增强");
        multiFuncSwitch.setBackgroundColor("#292929");
        multiFuncSwitch.setFont("Regular.ttf");
        multiFuncSwitch.setTextSize(18);
        multiFuncSwitch.setTextColor("#FFFFFF");
        multiFuncSwitch.setWidth(-1);
        multiFuncSwitch.setBoldText(false);
        multiFuncSwitch.setCornerRadius(15);
        multiFuncSwitch.setHeight(-2);

// 多功能提示
        multiFuncHint = new TextItem(this);
        contentLayout.addView(multiFuncHint);
        multiFuncHint.getView().setId(27);
        multiFuncHint.setMarginTop(7);
        multiFuncHint.setText("联动多功能键增强APP，在多功能键顶部显示媒体控件。");
        multiFuncHint.setTextSize(13);
        multiFuncHint.setTextColor("#999999");
        multiFuncHint.setWidth(-1);
        multiFuncHint.setHeight(-2);

// 播放器标签
        playerLabel = new TextItem(this);
        contentLayout.addView(playerLabel);
        playerLabel.getView().setId(11);
        playerLabel.setMarginTop(7);
        playerLabel.setText("播放器");
        playerLabel.setFont("Medium.ttf");
        playerLabel.setTextSize(19);
        playerLabel.setTextColor("#FFEB1F1F");
        playerLabel.setWidth(-1);
        playerLabel.setBold();
        playerLabel.setHeight(-2);

// 进度条开关
        progressSwitch = new SwitchItem(this);
        contentLayout.addView(progressSwitch);
        progressSwitch.getView().setId(12);
        // Switches in the player section use setMarginTop(5). The switches in the basic section
        // use 7.
        progressSwitch.setMarginTop(5);
        progressSwitch.setText("进度条");
        progressSwitch.setBackgroundColor("#292929");
        progressSwitch.setFont("Regular.ttf");
        progressSwitch.setTextSize(18);
        progressSwitch.setTextColor("#FFFFFF");
        progressSwitch.setWidth(-1);
        progressSwitch.setBoldText(false);
        progressSwitch.setCornerRadius(15);
        progressSwitch.setHeight(-2);

// 进度条提示
        progressHint = new TextItem(this);
        contentLayout.addView(progressHint);
        progressHint.getView().setId(27);
        progressHint.setMarginTop(7);
        progressHint.setText("播放器展示进度条，可拖动改变音乐播放进度。");
        progressHint.setTextSize(13);
        progressHint.setTextColor("#999999");
        progressHint.setWidth(-1);
        progressHint.setHeight(-2);

// 专辑封面开关
        albumCoverSwitch = new SwitchItem(this);
        contentLayout.addView(albumCoverSwitch);
        albumCoverSwitch.getView().setId(12);
        albumCoverSwitch.setMarginTop(5);
        albumCoverSwitch.setText("专辑封面");
        albumCoverSwitch.setBackgroundColor("#292929");
        albumCoverSwitch.setFont("Regular.ttf");
        albumCoverSwitch.setTextSize(18);
        albumCoverSwitch.setTextColor("#FFFFFF");
        albumCoverSwitch.setWidth(-1);
        albumCoverSwitch.setBoldText(false);
        albumCoverSwitch.setCornerRadius(15);
        albumCoverSwitch.setHeight(-2);

// 专辑封面提示
        albumHint = new TextItem(this);
        contentLayout.addView(albumHint);
        albumHint.getView().setId(27);
        albumHint.setMarginTop(7);
        albumHint.setText("读取音乐文件内置的专辑图，并进行高斯模糊处理后用作播放器背景。这可能增加耗电量。");
        albumHint.setTextSize(13);
        albumHint.setTextColor("#999999");
        albumHint.setWidth(-1);
        albumHint.setHeight(-2);

// 禁用上一首开关
        prevSwitch = new SwitchItem(this);
        contentLayout.addView(prevSwitch);
        prevSwitch.getView().setId(17);
        prevSwitch.setMarginTop(5);
        prevSwitch.setText("禁用上一首按钮");
        prevSwitch.setBackgroundColor("#292929");
        prevSwitch.setFont("Regular.ttf");
        prevSwitch.setTextSize(18);
        prevSwitch.setTextColor("#FFFFFF");
        prevSwitch.setWidth(-1);
        prevSwitch.setBoldText(false);
        prevSwitch.setCornerRadius(15);
        prevSwitch.setHeight(-2);

// 禁用上一首提示
        disablePrevHint = new TextItem(this);
        contentLayout.addView(disablePrevHint);
        disablePrevHint.getView().setId(27);
        disablePrevHint.setMarginTop(7);
        disablePrevHint.setText("开启后，播放器不提供“上一首”按钮。");
        disablePrevHint.setTextSize(13);
        disablePrevHint.setTextColor("#999999");
        disablePrevHint.setWidth(-1);
        disablePrevHint.setHeight(-2);

// 随机切歌开关
        randomSkipSwitch = new SwitchItem(this);
        contentLayout.addView(randomSkipSwitch);
        randomSkipSwitch.getView().setId(15);
        randomSkipSwitch.setMarginTop(5);
        randomSkipSwitch.setText("允许随机切歌");
        randomSkipSwitch.setBackgroundColor("#292929");
        randomSkipSwitch.setFont("Regular.ttf");
        randomSkipSwitch.setTextSize(18);
        randomSkipSwitch.setTextColor("#FFFFFF");
        randomSkipSwitch.setWidth(-1);
        randomSkipSwitch.setBoldText(false);
        randomSkipSwitch.setCornerRadius(15);
        randomSkipSwitch.setHeight(-2);

// 随机切歌提示
        randomHint = new TextItem(this);
        contentLayout.addView(randomHint);
        randomHint.getView().setId(27);
        randomHint.setMarginTop(7);
        randomHint.setText("轻点下一首按钮，音乐会随机切换。（此设置仅在随机播放模式下有效，可在资料库页面设置播放模式）");
        randomHint.setTextSize(13);
        randomHint.setTextColor("#999999");
        randomHint.setWidth(-1);
        randomHint.setHeight(-2);

// 歌词息屏开关
        lyricsSwitch = new SwitchItem(this);
        contentLayout.addView(lyricsSwitch);
        lyricsSwitch.getView().setId(21);
        lyricsSwitch.setMarginTop(5);
        lyricsSwitch.setText("允许歌词息屏");
        lyricsSwitch.setBackgroundColor("#292929");
        lyricsSwitch.setFont("Regular.ttf");
        lyricsSwitch.setTextSize(18);
        lyricsSwitch.setTextColor("#FFFFFF");
        lyricsSwitch.setWidth(-1);
        lyricsSwitch.setBoldText(false);
        lyricsSwitch.setCornerRadius(15);
        lyricsSwitch.setHeight(-2);

// 歌词息屏提示
        lyricsHint = new TextItem(this);
        contentLayout.addView(lyricsHint);
        lyricsHint.getView().setId(27);
        lyricsHint.setMarginTop(7);
        lyricsHint.setText("在播放器中浏览歌词时，跟随系统黑屏。");
        lyricsHint.setTextSize(13);
        lyricsHint.setTextColor("#999999");
        lyricsHint.setWidth(-1);
        lyricsHint.setHeight(-2);

// 后台保活开关
        keepAliveSwitch = new SwitchItem(this);
        // Its checked state mirrors the battery-optimisation status each time applySettings runs,
        // not a stored flag.
        contentLayout.addView(keepAliveSwitch);
        keepAliveSwitch.getView().setId(21);
        keepAliveSwitch.setMarginTop(5);
        keepAliveSwitch.setText("后台保活");
        keepAliveSwitch.setBackgroundColor("#292929");
        keepAliveSwitch.setFont("Regular.ttf");
        keepAliveSwitch.setTextSize(18);
        keepAliveSwitch.setTextColor("#FFFFFF");
        keepAliveSwitch.setWidth(-1);
        keepAliveSwitch.setBoldText(false);
        keepAliveSwitch.setCornerRadius(15);
        keepAliveSwitch.setHeight(-2);

// 后台保活提示
        keepAliveHint = new TextItem(this);
        contentLayout.addView(keepAliveHint);
        keepAliveHint.getView().setId(27);
        keepAliveHint.setMarginTop(7);
        keepAliveHint.setText("防止抬腕听歌被系统杀后台，若设备无法开启，请到使用帮助页面扫码查看疑难解答。");
        keepAliveHint.setTextSize(13);
        keepAliveHint.setTextColor("#999999");
        keepAliveHint.setWidth(-1);
        keepAliveHint.setHeight(-2);

// 硬件加速开关
        hardwareAccelSwitch = new SwitchItem(this);
        // Unlike the other switches, this one has no hint row after it and also gets setEnabled(false) and
        // a "#333333" background. floatReturnSwitch below is built the same way.
        contentLayout.addView(hardwareAccelSwitch);
        hardwareAccelSwitch.getView().setId(21);
        hardwareAccelSwitch.setMarginTop(7);
        hardwareAccelSwitch.setText("硬件加速");
        // Even though disabled, it still gets its checked state from "硬件加速" in applySettings and a
        // HardwareAccelToggle in bindListeners.
        hardwareAccelSwitch.setEnabled(false);
        hardwareAccelSwitch.setBackgroundColor("#333333");
        hardwareAccelSwitch.setFont("Regular.ttf");
        hardwareAccelSwitch.setTextSize(18);
        hardwareAccelSwitch.setTextColor("#FFFFFF");
        hardwareAccelSwitch.setWidth(-1);
        hardwareAccelSwitch.setBoldText(false);
        hardwareAccelSwitch.setCornerRadius(15);
        hardwareAccelSwitch.setHeight(-2);

// 兼容模式开关
        compatModeSwitch = new SwitchItem(this);
        // Checked from "兼容模式" with default false. The matching listener is ShezymModeSelector.
        contentLayout.addView(compatModeSwitch);
        compatModeSwitch.getView().setId(21);
        compatModeSwitch.setMarginTop(7);
        compatModeSwitch.setText("兼容模式");
        compatModeSwitch.setBackgroundColor("#292929");
        compatModeSwitch.setFont("Regular.ttf");
        compatModeSwitch.setTextSize(18);
        compatModeSwitch.setTextColor("#FFFFFF");
        compatModeSwitch.setWidth(-1);
        compatModeSwitch.setBoldText(false);
        compatModeSwitch.setCornerRadius(15);
        compatModeSwitch.setHeight(-2);

// 兼容模式提示
        compatHint = new TextItem(this);
        contentLayout.addView(compatHint);
        compatHint.getView().setId(27);
        compatHint.setMarginTop(7);
        compatHint.setText("若手表在听歌时发生崩溃现象，可尝试使用兼容模式，反之亦然。");
        compatHint.setTextSize(13);
        compatHint.setTextColor("#999999");
        compatHint.setWidth(-1);
        compatHint.setHeight(-2);

// 资料库标签
        libraryLabel = new TextItem(this);
        contentLayout.addView(libraryLabel);
        libraryLabel.getView().setId(18);
        libraryLabel.setMarginTop(7);
        libraryLabel.setText("资料库");
        libraryLabel.setFont("Medium.ttf");
        libraryLabel.setTextSize(19);
        libraryLabel.setTextColor("#FFEB1F1F");
        libraryLabel.setWidth(-1);
        libraryLabel.setBold();
        libraryLabel.setHeight(-2);

// 全盘扫描选项
        scanAllOption = new OptionItem(this);
        contentLayout.addView(scanAllOption);
        // For OptionItem and TextInputComponent the id goes on getTextView(), while the other rows
        // set it on getView().
        scanAllOption.getTextView().setId(19);
        scanAllOption.setMarginTop(5);
        // In applySettings, scan type 0 checks this option.
        scanAllOption.setText("全盘扫描(默认)");
        scanAllOption.setBackgroundColor("#292929");
        scanAllOption.setFont("Regular.ttf");
        scanAllOption.setTextSize(18);
        scanAllOption.setTextColor("#FFFFFF");
        scanAllOption.setWidth(-1);
        scanAllOption.setBoldText(false);
        scanAllOption.setCornerRadius(15);
        scanAllOption.setHeight(-2);

// 应用专属文件夹选项
        scanAppFolderOption = new OptionItem(this);
        contentLayout.addView(scanAppFolderOption);
        scanAppFolderOption.getTextView().setId(20);
        scanAppFolderOption.setMarginTop(5);
        scanAppFolderOption.setText("Melodia文件夹");
        scanAppFolderOption.setBackgroundColor("#292929");
        scanAppFolderOption.setFont("Regular.ttf");
        scanAppFolderOption.setTextSize(18);
        scanAppFolderOption.setTextColor("#FFFFFF");
        scanAppFolderOption.setWidth(-1);
        scanAppFolderOption.setBoldText(false);
        scanAppFolderOption.setCornerRadius(15);
        scanAppFolderOption.setHeight(-2);

// Music文件夹选项
        scanMusicOption = new OptionItem(this);
        contentLayout.addView(scanMusicOption);
        scanMusicOption.getTextView().setId(21);
        scanMusicOption.setMarginTop(5);
        scanMusicOption.setText("Music文件夹");
        scanMusicOption.setBackgroundColor("#292929");
        scanMusicOption.setFont("Regular.ttf");
        scanMusicOption.setTextSize(18);
        scanMusicOption.setTextColor("#FFFFFF");
        scanMusicOption.setWidth(-1);
        scanMusicOption.setBoldText(false);
        scanMusicOption.setCornerRadius(15);
        scanMusicOption.setHeight(-2);

// 自定义路径选项
        scanCustomOption = new OptionItem(this);
        contentLayout.addView(scanCustomOption);
        scanCustomOption.getTextView().setId(22);
        scanCustomOption.setMarginTop(5);
        scanCustomOption.setText("自定义路径");
        scanCustomOption.setBackgroundColor("#292929");
        scanCustomOption.setFont("Regular.ttf");
        scanCustomOption.setTextSize(18);
        scanCustomOption.setTextColor("#FFFFFF");
        scanCustomOption.setWidth(-1);
        scanCustomOption.setBoldText(false);
        scanCustomOption.setCornerRadius(15);
        scanCustomOption.setHeight(-2);

// 自定义路径输入框
        customPathInput = new TextInputComponent(this);
        // Hidden or shown by applySettings according to the scan type. It is built visible, so
        // until applySettings runs it shows whatever the layout defaults give it.
        contentLayout.addView(customPathInput);
        customPathInput.getTextView().setId(23);
        customPathInput.setMarginTop(7);
        customPathInput.setPadding(5);
        // It is kept to one line both here and through setLines(1) below. cloudInputField gets
        // neither call.
        customPathInput.getTextView().setSingleLine(true);
        customPathInput.setBackgroundColor("#222222");
        customPathInput.setFont("Medium.ttf");
        customPathInput.setTextSize(16);
        customPathInput.setTextColor("#FFFFFF");
        customPathInput.setWidth(-1);
        // Only the hint is set here. The real text is loaded from "音乐自定路径" in applySettings.
        customPathInput.setHint("/sdcard/Melodia/music");
        customPathInput.setHintColor("#999999");
        customPathInput.setLines(1);
        customPathInput.setCornerRadius(15);
        customPathInput.setHeight(-2);

// 关于歌单功能按钮
        playlistAboutItem = new AboutItem(this);
        contentLayout.addView(playlistAboutItem);
        playlistAboutItem.getView().setId(22);
        playlistAboutItem.setMarginTop(5);
        playlistAboutItem.setText("关于歌单功能");
        playlistAboutItem.setBackgroundColor("#292929");
        playlistAboutItem.setFont("Regular.ttf");
        playlistAboutItem.setTextSize(18);
        playlistAboutItem.setTextColor("#FFFFFF");
        playlistAboutItem.setWidth(-1);
        // setAllCaps(false) keeps the label as written. AboutItem is the only row given this call.
        playlistAboutItem.setAllCaps(false);
        playlistAboutItem.setCornerRadius(15);
        playlistAboutItem.setHeight(-2);

// 云音乐源标签
        cloudLabel = new TextItem(this);
        contentLayout.addView(cloudLabel);
        cloudLabel.getView().setId(18);
        cloudLabel.setMarginTop(7);
        cloudLabel.setText("云音乐源");
        cloudLabel.setFont("Medium.ttf");
        cloudLabel.setTextSize(19);
        cloudLabel.setTextColor("#FFEB1F1F");
        cloudLabel.setWidth(-1);
        cloudLabel.setBold();
        cloudLabel.setHeight(-2);

// 主线路选项
        mainLineOption = new OptionItem(this);
        // Checked by applySettings when "云音乐源" is 0. The backup lines and the custom line follow
        // for 1, 2 and 3.
        contentLayout.addView(mainLineOption);
        mainLineOption.getTextView().setId(19);
        mainLineOption.setMarginTop(5);
        mainLineOption.setText("主线路");
        mainLineOption.setBackgroundColor("#292929");
        mainLineOption.setFont("Regular.ttf");
        mainLineOption.setTextSize(18);
        mainLineOption.setTextColor("#FFFFFF");
        mainLineOption.setWidth(-1);
        mainLineOption.setBoldText(false);
        mainLineOption.setCornerRadius(15);
        mainLineOption.setHeight(-2);

// 备用线路1选项
        backupLine1Option = new OptionItem(this);
        contentLayout.addView(backupLine1Option);
        backupLine1Option.getTextView().setId(20);
        backupLine1Option.setMarginTop(5);
        backupLine1Option.setText("备用线路1");
        backupLine1Option.setBackgroundColor("#292929");
        backupLine1Option.setFont("Regular.ttf");
        backupLine1Option.setTextSize(18);
        backupLine1Option.setTextColor("#FFFFFF");
        backupLine1Option.setWidth(-1);
        backupLine1Option.setBoldText(false);
        backupLine1Option.setCornerRadius(15);
        backupLine1Option.setHeight(-2);

// 备用线路2选项
        backupLine2Option = new OptionItem(this);
        contentLayout.addView(backupLine2Option);
        backupLine2Option.getTextView().setId(21);
        backupLine2Option.setMarginTop(5);
        backupLine2Option.setText("备用线路2");
        backupLine2Option.setBackgroundColor("#292929");
        backupLine2Option.setFont("Regular.ttf");
        backupLine2Option.setTextSize(18);
        backupLine2Option.setTextColor("#FFFFFF");
        backupLine2Option.setWidth(-1);
        backupLine2Option.setBoldText(false);
        backupLine2Option.setCornerRadius(15);
        backupLine2Option.setHeight(-2);

// 自定线路选项
        customLineOption = new OptionItem(this);
        contentLayout.addView(customLineOption);
        customLineOption.getTextView().setId(22);
        customLineOption.setMarginTop(5);
        customLineOption.setText("自定线路");
        customLineOption.setBackgroundColor("#292929");
        customLineOption.setFont("Regular.ttf");
        customLineOption.setTextSize(18);
        customLineOption.setTextColor("#FFFFFF");
        customLineOption.setWidth(-1);
        customLineOption.setBoldText(false);
        customLineOption.setCornerRadius(15);
        customLineOption.setHeight(-2);

// 云接口输入框
        cloudInputField = new TextInputComponent(this);
        // Its visibility follows the cloud source in the same way customPathInput follows the scan
        // type.
        contentLayout.addView(cloudInputField);
        cloudInputField.getTextView().setId(23);
        cloudInputField.setMarginTop(7);
        cloudInputField.setPadding(5);
        cloudInputField.setBackgroundColor("#222222");
        cloudInputField.setFont("Medium.ttf");
        cloudInputField.setTextSize(16);
        cloudInputField.setTextColor("#FFFFFF");
        cloudInputField.setWidth(-1);
        // Only a hint; the saved custom line is put into the text by applySettings.
        cloudInputField.setHint("在此处键入自定的NetEasyMusic API...");
        cloudInputField.setHintColor("#999999");
        cloudInputField.setCornerRadius(15);
        cloudInputField.setHeight(-2);

// 悬浮窗标签
        floatWindowLabel = new TextItem(this);
        contentLayout.addView(floatWindowLabel);
        floatWindowLabel.getView().setId(24);
        floatWindowLabel.setMarginTop(7);
        floatWindowLabel.setText("悬浮窗");
        floatWindowLabel.setFont("Medium.ttf");
        floatWindowLabel.setTextSize(19);
        floatWindowLabel.setTextColor("#FFEB1F1F");
        floatWindowLabel.setWidth(-1);
        floatWindowLabel.setBold();
        floatWindowLabel.setHeight(-2);

// 悬浮控制器开关
        floatControllerSwitch = new SwitchItem(this);
        // Checked from "展示悬浮窗", default false.
        contentLayout.addView(floatControllerSwitch);
        floatControllerSwitch.getView().setId(21);
        floatControllerSwitch.setMarginTop(7);
        floatControllerSwitch.setText("悬浮控制器");
        floatControllerSwitch.setBackgroundColor("#292929");
        floatControllerSwitch.setFont("Regular.ttf");
        floatControllerSwitch.setTextSize(18);
        floatControllerSwitch.setTextColor("#FFFFFF");
        floatControllerSwitch.setWidth(-1);
        floatControllerSwitch.setBoldText(false);
        floatControllerSwitch.setCornerRadius(15);
        floatControllerSwitch.setHeight(-2);

// 返回播放器开关
        floatReturnSwitch = new SwitchItem(this);
        contentLayout.addView(floatReturnSwitch);
        floatReturnSwitch.getView().setId(21);
        floatReturnSwitch.setMarginTop(7);
        floatReturnSwitch.setText("支持返回播放器");
        // Disabled like hardwareAccelSwitch. It still reflects "悬浮窗返回" in applySettings and has a
        // listener from bindListeners.
        floatReturnSwitch.setEnabled(false);
        floatReturnSwitch.setBackgroundColor("#333333");
        floatReturnSwitch.setFont("Regular.ttf");
        floatReturnSwitch.setTextSize(18);
        floatReturnSwitch.setTextColor("#FFFFFF");
        floatReturnSwitch.setWidth(-1);
        floatReturnSwitch.setBoldText(false);
        floatReturnSwitch.setCornerRadius(15);
        floatReturnSwitch.setHeight(-2);

// 多语言标签
        languageLabel = new TextItem(this);
        contentLayout.addView(languageLabel);
        languageLabel.getView().setId(24);
        languageLabel.setMarginTop(7);
        languageLabel.setText("多语言");
        languageLabel.setFont("Medium.ttf");
        languageLabel.setTextSize(19);
        languageLabel.setTextColor("#FFEB1F1F");
        languageLabel.setWidth(-1);
        languageLabel.setBold();
        languageLabel.setHeight(-2);

// 中文选项
        chineseOption = new OptionItem(this);
        contentLayout.addView(chineseOption);
        chineseOption.getTextView().setId(25);
        // The two language options use a top margin of 23, larger than the 5 or 7 used by the rows
        // above them.
        chineseOption.setMarginTop(23);
        chineseOption.setText("中文(简体)");
        chineseOption.setBackgroundColor("#292929");
        chineseOption.setFont("Regular.ttf");
        chineseOption.setTextSize(18);
        chineseOption.setTextColor("#FFFFFF");
        chineseOption.setWidth(-1);
        chineseOption.setBoldText(false);
        chineseOption.setCornerRadius(15);
        chineseOption.setHeight(-2);

// 英文选项
        englishOption = new OptionItem(this);
        contentLayout.addView(englishOption);
        englishOption.getTextView().setId(22);
        englishOption.setMarginTop(23);
        englishOption.setText("English");
        // Disabled at build time. No code here re-enables it.
        englishOption.setEnabled(false);
        englishOption.setBackgroundColor("#292929");
        englishOption.setFont("Regular.ttf");
        englishOption.setTextSize(18);
        englishOption.setTextColor("#FFFFFF");
        englishOption.setWidth(-1);
        englishOption.setBoldText(false);
        englishOption.setCornerRadius(15);
        englishOption.setHeight(-2);

// 时钟项
        clockTimer = new ClockItem(this);
        // Added as a row of contentLayout with width and height -2. Its role is the timing set by
        // setInterval, not visible content.
        contentLayout.addView(clockTimer);
        clockTimer.getView().setId(14);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);

// 使用帮助
        permissionHelper = new PermissionHelper(this);
        contentLayout.addView(permissionHelper);
        permissionHelper.getView().setId(26);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);

        // Only the root is returned. Every child stays reachable through the fields assigned
        // above, which init, bindListeners and applySettings depend on.
        return rootLayout;
    }

    /** Coming back from the pages it opened, shows again what they changed (the compatibility mode). */
    public final void reapplySettings() {
        // Re-reads every stored setting and the battery-optimisation and package checks. Any of
        // them that changed since the last call shows up in the controls.
        applySettings();
    }

    // 应用设置
    public final void applySettings() {
        // 应用顶部时间
        boolean isTopTimeEnabled = AppUtil.getBoolPref("顶部时间", true);
        // With the default true, a device that never stored "顶部时间" shows the clock and runs
        // clockTimer.
        if (isTopTimeEnabled) { // 判断设置是否勾选
            this.topTimeSwitch.setChecked(true); // 设置顶部时间开关为开启状态
            this.topTimeText.setText(AppUtil.formatCurrentTime("HH:mm")); // 设置顶部时间
            // topTimeText gets setVisible(true) here and setVisible(false) below, and clockTimer gets 1000 here and 0
            // below. Both branches must change together.
            this.topTimeText.setVisible(true);
            this.clockTimer.setInterval(1000);
        } else { //否则
            this.topTimeSwitch.setChecked(false); // 设置顶部时间开关为关闭状态
            this.topTimeText.setVisible(false);
            this.clockTimer.setInterval(0);

        }

        // 应用详细资料库
        boolean isLibraryDetailEnabled = AppUtil.getBoolPref("详细资料库", false);
        // Like most switches below, this is a direct copy of a boolean setting with default false
        // into setChecked.
        if (isLibraryDetailEnabled) {
            this.libraryDetailSwitch.setChecked(true);
        } else {
            this.libraryDetailSwitch.setChecked(false);
        }

        // 应用联动功能键
        boolean isFuncKeyEnabled = AppUtil.getBoolPref("多功能键", false);
        // A plain copy of "多功能键". The launcher check below can still override it on the same call.
        if (isFuncKeyEnabled) {this.multiFuncSwitch.setChecked(true);

        } else {this.multiFuncSwitch.setChecked(false); }

        // This check runs after multiFuncSwitch was already set from the stored "多功能键" flag, so it
        // turns the switch off with the flag.
        boolean isLauncherInstalled = AppUtil.isAppInstalled(instance, "com.bridetia.launcher");
        // Only when the package is missing: the stored flag is reset to false and the folder under
        // /sdcard/BrideTia/launcher/ is deleted. This repeats on every call while the package stays
        // missing.
        if (!isLauncherInstalled) {
            // 未安装 → 取消开关 + 删除文件
            AppUtil.savePrefBoolean("多功能键", false);
            // The switch is unchecked again here because it may have been checked by the line
            // above when the stored flag was true.
            this.multiFuncSwitch.setChecked(false);
            AppUtil.deleteFile("/sdcard/BrideTia/launcher/");
        }

        // 应用进度条
        boolean isShowProgressEnabled = AppUtil.getBoolPref("进度条", false);
        if (isShowProgressEnabled) {this.progressSwitch.setChecked(true);
        } else {
            this.progressSwitch.setChecked(false);
        }

        // 应用专辑封面
        boolean isCoverEnabled = AppUtil.getBoolPref("专辑封面22.4.21", true);
        // The default is true, so the cover switch starts on until a value is stored under this
        // exact key string. Renaming the key would stop earlier stored values from being read.
        if (isCoverEnabled) {this.albumCoverSwitch.setChecked(true);
        } else {
            this.albumCoverSwitch.setChecked(false);
        }

        // 应用切歌随机
        boolean isRandomSkipEnabled = AppUtil.getBoolPref("切歌随机", false);
        if (isRandomSkipEnabled) {this.randomSkipSwitch.setChecked(true);
        } else {
            this.randomSkipSwitch.setChecked(false);
        }

        // 应用禁用上一首
        boolean isPrevEnabled = AppUtil.getBoolPref("禁用上一首", false);
        if (isPrevEnabled) {this.prevSwitch.setChecked(true);
        } else {
            this.prevSwitch.setChecked(false);
        }

        // 应用息屏歌词
        boolean isLyricsEnabled = AppUtil.getBoolPref("息屏歌词", false);
        if (isLyricsEnabled) {this.lyricsSwitch.setChecked(true);
        } else {
            this.lyricsSwitch.setChecked(false);
        }

        // 应用兼容模式
        boolean isCompatModeEnabled = AppUtil.getBoolPref("兼容模式", false);
        // The test is negated compared with its neighbours, but the result is the same: the switch
        // ends up equal to the stored "兼容模式" value.
        if (!isCompatModeEnabled) {this.compatModeSwitch.setChecked(false);
        } else {
            this.compatModeSwitch.setChecked(true);
        }

        // 应用悬浮控制器
        boolean isFloatControllerEnabled = AppUtil.getBoolPref("展示悬浮窗", false);
        if (isFloatControllerEnabled) {this.floatControllerSwitch.setChecked(true);
        } else {
            this.floatControllerSwitch.setChecked(false);
        }

        // 应用返回播放器
        boolean isFloatReturnEnabled = AppUtil.getBoolPref("悬浮窗返回", false);
        if (isFloatReturnEnabled) {this.floatReturnSwitch.setChecked(true);
        } else {
            this.floatReturnSwitch.setChecked(false);
        }

        // 应用后台保活
        boolean isInWhiteList = AppUtil.isBatteryOptimizationIgnored(instance);
        // True only when the system reports that battery optimisation is ignored for instance.
        // Nothing is written back to preferences here.
        if (isInWhiteList) {this.keepAliveSwitch.setChecked(true);
        } else {
            this.keepAliveSwitch.setChecked(false);
        }

        // 应用硬件加速
        boolean isHardAccelEnabled = AppUtil.getBoolPref("硬件加速", false);
        if (isHardAccelEnabled) {this.hardwareAccelSwitch.setChecked(true);
        } else {
            this.hardwareAccelSwitch.setChecked(false);
        }

        // 应用扫描路径选项
        int scanPathType = AppUtil.getIntPref("音乐扫描路径");
        // No default is passed to getIntPref here. Each branch checks one option, unchecks the
        // other three, and shows customPathInput only for 3. For example, 2 checks scanMusicOption
        // and hides the input.
        if (scanPathType == 0) { // 默认全盘扫描
            this.scanAllOption.setChecked(true);
            this.scanAppFolderOption.setChecked(false);
            this.scanMusicOption.setChecked(false);
            this.scanCustomOption.setChecked(false);
            this.customPathInput.setVisible(false);
        } else if (scanPathType == 1) { // 应用专属文件夹
            this.scanAllOption.setChecked(false);
            this.scanAppFolderOption.setChecked(true);
            this.scanMusicOption.setChecked(false);
            this.scanCustomOption.setChecked(false);
            this.customPathInput.setVisible(false);
        } else if (scanPathType == 2) { // Music文件夹
            this.scanAllOption.setChecked(false);
            this.scanAppFolderOption.setChecked(false);
            this.scanMusicOption.setChecked(true);
            this.scanCustomOption.setChecked(false);
            this.customPathInput.setVisible(false);
        } else if (scanPathType == 3) { // 自定义路径
            this.scanAllOption.setChecked(false);
            this.scanAppFolderOption.setChecked(false);
            this.scanMusicOption.setChecked(false);
            this.scanCustomOption.setChecked(true);
            this.customPathInput.setVisible(true);
        }
        // 读取保存的自定义路径
        this.customPathInput.setText(AppUtil.getStringPref("音乐自定路径", ""));

        // 应用云音乐源
        int cloudSource = AppUtil.getIntPref("云音乐源");
        // Same rule as the scan path: exactly one option is set true for 0 to 3, and other values
        // touch none. cloudInputField gets setVisible(true) only for 3, and its text is loaded from
        // "云音乐自定线路" for every source.
        if (cloudSource == 0) { // 主线路
            // Value 0 checks mainLineOption and hides cloudInputField. A value such as 4 matches
            // no branch, so the options and visibility keep whatever state they had.
            this.mainLineOption.setChecked(true);
            this.backupLine1Option.setChecked(false);
            this.backupLine2Option.setChecked(false);
            this.customLineOption.setChecked(false);
            this.cloudInputField.setVisible(false);
        } else if (cloudSource == 1) { // 备用线路1
            this.mainLineOption.setChecked(false);
            this.backupLine1Option.setChecked(true);
            this.backupLine2Option.setChecked(false);
            this.customLineOption.setChecked(false);
            this.cloudInputField.setVisible(false);
        } else if (cloudSource == 2) { // 备用线路2
            this.mainLineOption.setChecked(false);
            this.backupLine1Option.setChecked(false);
            this.backupLine2Option.setChecked(true);
            this.customLineOption.setChecked(false);
            this.cloudInputField.setVisible(false);

        } else if (cloudSource == 3) { // 自定线路
            this.mainLineOption.setChecked(false);
            this.backupLine1Option.setChecked(false);
            this.backupLine2Option.setChecked(false);
            this.customLineOption.setChecked(true);
            this.cloudInputField.setVisible(true);
        }
        // 读取保存的自定线路
        this.cloudInputField.setText(AppUtil.getStringPref("云音乐自定线路", ""));


    }

}
