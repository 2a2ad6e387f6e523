package com.bridetia.wearmusic;

import android.content.Context;
import android.os.Bundle;

/**
 * Settings screen. createLayout builds the view tree in code, applySettings copies stored
 * preferences into the controls, and bindListeners attaches one listener object per control, each
 * given this screen.
 */
public class ShezymActivity extends BaseActivity {

    /**
     * Static handle set in the constructor. It points at the most recently constructed
     * ShezymActivity, and init, bindListeners and applySettings reach the context and two
     * listeners through it, not through this.
     */
    public static ShezymActivity instance; // 当前实例

    public OptionItem scanAllOption, scanAppFolderOption, scanMusicOption, scanCustomOption; // 扫描音乐选项
    public TextInputComponent customPathInput; // 自定义路径输入框
    public OptionItem mainLineOption, backupLine1Option, backupLine2Option, customLineOption; // 云音乐源选项
    public TextInputComponent cloudInputField; // 云接口路径输入
    public TextItem topTimeText;
    public ClockItem clockItem;
    public SwitchItem topTimeSwitch; // 顶部时间开关
    public SwitchItem floatControllerSwitch; // 悬浮窗开关
    public SwitchItem floatReturnSwitch; // 返回播放器开关
    public SwitchItem multiFuncSwitch; // 多功能键联动开关
    public SwitchItem libraryDetailSwitch; // 资料库详细信息开关
    public SwitchItem progressSwitch; // 进度条开关
    public SwitchItem randomSkipSwitch; // 切歌随机开关
    public SwitchItem prevSwitch; // 禁用上一首开关
    public SwitchItem compatModeSwitch; // 兼容模式开关
    public SwitchItem lyricsSwitch; // 歌词息屏开关
    public SwitchItem albumCoverSwitch; // 专辑封面开关
    public SwitchItem hardwareAccelSwitch; // 硬件加速开关
    public SwitchItem keepAliveSwitch; // 保活开关
    public ScrollContainer headerImage; // 内容容器

    private LinearLayoutBuilder headerLayout; // 整体布局

    private LinearLayoutBuilder topBarLayout; // 顶部栏目布局

    private TextItem settingsButton, basicLabel, playerLabel, libraryLabel, cloudLabel, floatWindowLabel, languageLabel; // 设置按钮及各分组标签

    private AboutItem playlistAboutItem; // 关于歌单功能按钮
    private OptionItem englishOption, chineseOption; // 中文和英文选项
    private LinearLayoutBuilder contentLayout; // 主内容区域
    private TextItem topTimeHint, libraryHint, multiFuncHint, progressHint, albumHint, disablePrevHint, randomHint, lyricsHint, compatHint, keepAliveHint; // 各设置项的说明文字
    private PermissionHelper helpView;
    /**
     * Each ShezymActivity creates its own three instances of these in its constructor.
     */
    public BaseActivity qiehjrmsActivity, shezhtbhActivity, jianrjddhkActivity;

    // 构造函数，用于初始化其他Activity和实例
    public ShezymActivity() {
        // The three screens are created before instance is overwritten, so if one of these
        // constructors throws, instance still holds the previous screen.
        qiehjrmsActivity = new QiehjrmsActivity();
        shezhtbhActivity = new ShezhtbhActivity();
        jianrjddhkActivity = new JianrjddhkActivity();
        // Constructing a second ShezymActivity replaces this reference, and code reading instance
        // then works on the newer screen.
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void init() {
        // headerLayout is assigned only in createLayout, so the layout must already be built when
        // the next line runs. Otherwise that line throws NullPointerException.
        super.init();
        // headerLayout gets h(25) only when "圆形" is stored true. The default false leaves it as
        // built.
        if (AppUtil.getBoolPref("圆形",false)){headerLayout.h(25);}
        // Called before applySettings, so every getBoolPref, getIntPref and getStringPref call
        // there comes after initPrefs with this context and "1001".
        AppUtil.initPrefs((Context) instance, "1001");
        // Must come after createLayout, because applySettings dereferences every switch, option
        // and input field, and all of them are null until then.
        applySettings();
        headerImage.requestScrollFocus();
        AppUtil.setDualRippleBackground(playlistAboutItem, "#222222", "#ffffff");
    }

    @Override
    public final void bindListeners() {
        // Every listener gets this screen. All controls must already exist from createLayout, or
        // these assignments throw NullPointerException.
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
        clockItem.tickListener = new ClockTimeUpdater(this);
        settingsButton.clickListener = new ShezymFinishListener(this);
        scanAllOption.listener = new MusicScanPathLocal(this);
        scanAppFolderOption.listener = new MusicScanPathBridetia(this);
        scanMusicOption.listener = new MusicScanPathAlt(this);
        scanCustomOption.listener = new SearchInputOpener(this);
        playlistAboutItem.clickListener = new PlaylistHelpDialog(this);
        mainLineOption.listener = new CloudSourceOne(this);
        backupLine1Option.listener = new CloudSourceTwo(this);
        backupLine2Option.listener = new Backup2Listener(this);
        customLineOption.listener = new CustomLineListener(this);
        // Set through the static instance, which equals this only while no later ShezymActivity
        // has been constructed.
        instance.resumeListener = new PlayerLaunchListener(this);
        instance.pauseListener = new ScanPathCallback(this);
    }

    @Override
    public final ViewFactory createLayout() {
        // View tree: root holds headerLayout. headerLayout holds the top bar (back button and
        // time) and then headerImage. headerImage holds contentLayout, which holds every settings
        // row. Within each parent, children appear in the order of these a(...) calls.
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.b("#000000");
        rootLayout.f(175);
        rootLayout.g(-1);

        // Kept in a field because init reads it after this method has returned.
        headerLayout = new LinearLayoutBuilder(this);

        rootLayout.a(headerLayout);
        headerLayout.a().setId(1);
        headerLayout.f(-1);
        headerLayout.b(1);
        headerLayout.g(-1);

// 顶部栏目布局
        topBarLayout = new LinearLayoutBuilder(this);
        headerLayout.a(topBarLayout);
        topBarLayout.a().setId(2);
        topBarLayout.f(-1);
        topBarLayout.b(0);
        topBarLayout.t(16);
        topBarLayout.g(-2);

// 设置按钮
        settingsButton = new TextItem(this);
        topBarLayout.a(settingsButton);
        settingsButton.d().setId(2);
        settingsButton.e("← 设置");
        settingsButton.h(7);
        settingsButton.g("Bold.ttf");
        settingsButton.a(18);
        settingsButton.f("#FFEB1F1F");
        settingsButton.f(-2);
        settingsButton.e(true);
        settingsButton.g(-2);

// 顶部时间文本
        topTimeText = new TextItem(this);
        topBarLayout.a(topTimeText);
        topTimeText.d().setId(5);
        // Initial text only. applySettings replaces it with the current time in HH:mm whenever
        // "顶部时间" is on, for example "21:05" at five past nine in the evening.
        topTimeText.e("08:16");
        topTimeText.h(7);
        topTimeText.o(7);
        topTimeText.g("Type.ttf");
        topTimeText.a(18);
        topTimeText.f("#FFFFFF");
        topTimeText.f(-1);
        topTimeText.t(21);
        topTimeText.g(-1);

// 内容容器
        headerImage = new ScrollContainer(this);
        headerLayout.a(headerImage);
        headerImage.a().setId(5);
        headerImage.f(-1);
        headerImage.g(-1);

// 主内容区域
        contentLayout = new LinearLayoutBuilder(this);
        // contentLayout is added to headerImage, not to headerLayout, so every row below sits
        // inside the image item.
        headerImage.a(contentLayout);
        contentLayout.a().setId(6);
        contentLayout.f(-1);
        contentLayout.b(1);
        contentLayout.g(-1);

// 基本标签
        basicLabel = new TextItem(this);
        contentLayout.a(basicLabel);
        basicLabel.d().setId(7);
        basicLabel.p(7);
        basicLabel.e("基本的");
        basicLabel.g("Medium.ttf");
        basicLabel.a(19);
        basicLabel.f("#FFEB1F1F");
        basicLabel.f(-1);
        basicLabel.p();
        basicLabel.g(-2);

// 顶部时间开关
        topTimeSwitch = new SwitchItem(this);
        contentLayout.a(topTimeSwitch);
        topTimeSwitch.e().setId(9);
        topTimeSwitch.p(7);
        topTimeSwitch.e("顶部时间");
        topTimeSwitch.b("#292929");
        topTimeSwitch.g("Regular.ttf");
        topTimeSwitch.a(18);
        topTimeSwitch.f("#FFFFFF");
        topTimeSwitch.f(-1);
        topTimeSwitch.f(false);
        topTimeSwitch.r(15);
        topTimeSwitch.g(-2);

// 顶部时间提示
        topTimeHint = new TextItem(this);
        contentLayout.a(topTimeHint);
        topTimeHint.d().setId(27);
        topTimeHint.p(7);
        topTimeHint.e("在页面右上角显示当前系统时间。关闭此功能，整点提醒将受到影响。");
        topTimeHint.a(13);
        topTimeHint.f("#999999");
        topTimeHint.f(-1);
        topTimeHint.g(-2);

// 详细资料库开关
        libraryDetailSwitch = new SwitchItem(this);
        contentLayout.a(libraryDetailSwitch);
        libraryDetailSwitch.e().setId(9);
        libraryDetailSwitch.p(7);
        libraryDetailSwitch.e("详细资料库");
        libraryDetailSwitch.b("#292929");
        libraryDetailSwitch.g("Regular.ttf");
        libraryDetailSwitch.a(18);
        libraryDetailSwitch.f("#FFFFFF");
        libraryDetailSwitch.f(-1);
        libraryDetailSwitch.f(false);
        libraryDetailSwitch.r(15);
        libraryDetailSwitch.g(-2);

// 资料库提示
        libraryHint = new TextItem(this);
        contentLayout.a(libraryHint);
        libraryHint.d().setId(27);
        libraryHint.p(7);
        libraryHint.e("资料库拆分两行显示歌名和艺人，需要强大的硬件性能。关闭后直接显示文件名，低配机型更流畅。");
        libraryHint.a(13);
        libraryHint.f("#999999");
        libraryHint.f(-1);
        libraryHint.g(-2);

// 多功能键开关
        multiFuncSwitch = new SwitchItem(this);
        contentLayout.a(multiFuncSwitch);
        multiFuncSwitch.e().setId(9);
        multiFuncSwitch.p(7);
        multiFuncSwitch.e("联动功能键增强");
        multiFuncSwitch.b("#292929");
        multiFuncSwitch.g("Regular.ttf");
        multiFuncSwitch.a(18);
        multiFuncSwitch.f("#FFFFFF");
        multiFuncSwitch.f(-1);
        multiFuncSwitch.f(false);
        multiFuncSwitch.r(15);
        multiFuncSwitch.g(-2);

// 多功能提示
        multiFuncHint = new TextItem(this);
        contentLayout.a(multiFuncHint);
        multiFuncHint.d().setId(27);
        multiFuncHint.p(7);
        multiFuncHint.e("联动多功能键增强APP，在多功能键顶部显示媒体控件。");
        multiFuncHint.a(13);
        multiFuncHint.f("#999999");
        multiFuncHint.f(-1);
        multiFuncHint.g(-2);

// 播放器标签
        playerLabel = new TextItem(this);
        contentLayout.a(playerLabel);
        playerLabel.d().setId(11);
        playerLabel.p(7);
        playerLabel.e("播放器");
        playerLabel.g("Medium.ttf");
        playerLabel.a(19);
        playerLabel.f("#FFEB1F1F");
        playerLabel.f(-1);
        playerLabel.p();
        playerLabel.g(-2);

// 进度条开关
        progressSwitch = new SwitchItem(this);
        contentLayout.a(progressSwitch);
        progressSwitch.e().setId(12);
        progressSwitch.p(5);
        progressSwitch.e("进度条");
        progressSwitch.b("#292929");
        progressSwitch.g("Regular.ttf");
        progressSwitch.a(18);
        progressSwitch.f("#FFFFFF");
        progressSwitch.f(-1);
        progressSwitch.f(false);
        progressSwitch.r(15);
        progressSwitch.g(-2);

// 进度条提示
        progressHint = new TextItem(this);
        contentLayout.a(progressHint);
        progressHint.d().setId(27);
        progressHint.p(7);
        progressHint.e("播放器展示进度条，可拖动改变音乐播放进度。");
        progressHint.a(13);
        progressHint.f("#999999");
        progressHint.f(-1);
        progressHint.g(-2);

// 专辑封面开关
        albumCoverSwitch = new SwitchItem(this);
        contentLayout.a(albumCoverSwitch);
        albumCoverSwitch.e().setId(12);
        albumCoverSwitch.p(5);
        albumCoverSwitch.e("专辑封面");
        albumCoverSwitch.b("#292929");
        albumCoverSwitch.g("Regular.ttf");
        albumCoverSwitch.a(18);
        albumCoverSwitch.f("#FFFFFF");
        albumCoverSwitch.f(-1);
        albumCoverSwitch.f(false);
        albumCoverSwitch.r(15);
        albumCoverSwitch.g(-2);

// 专辑封面提示
        albumHint = new TextItem(this);
        contentLayout.a(albumHint);
        albumHint.d().setId(27);
        albumHint.p(7);
        albumHint.e("读取音乐文件内置的专辑图，并进行高斯模糊处理后用作播放器背景。这可能增加耗电量。");
        albumHint.a(13);
        albumHint.f("#999999");
        albumHint.f(-1);
        albumHint.g(-2);

// 禁用上一首开关
        prevSwitch = new SwitchItem(this);
        contentLayout.a(prevSwitch);
        prevSwitch.e().setId(17);
        prevSwitch.p(5);
        prevSwitch.e("禁用上一首按钮");
        prevSwitch.b("#292929");
        prevSwitch.g("Regular.ttf");
        prevSwitch.a(18);
        prevSwitch.f("#FFFFFF");
        prevSwitch.f(-1);
        prevSwitch.f(false);
        prevSwitch.r(15);
        prevSwitch.g(-2);

// 禁用上一首提示
        disablePrevHint = new TextItem(this);
        contentLayout.a(disablePrevHint);
        disablePrevHint.d().setId(27);
        disablePrevHint.p(7);
        disablePrevHint.e("开启后，播放器不提供“上一首”按钮。");
        disablePrevHint.a(13);
        disablePrevHint.f("#999999");
        disablePrevHint.f(-1);
        disablePrevHint.g(-2);

// 随机切歌开关
        randomSkipSwitch = new SwitchItem(this);
        contentLayout.a(randomSkipSwitch);
        randomSkipSwitch.e().setId(15);
        randomSkipSwitch.p(5);
        randomSkipSwitch.e("允许随机切歌");
        randomSkipSwitch.b("#292929");
        randomSkipSwitch.g("Regular.ttf");
        randomSkipSwitch.a(18);
        randomSkipSwitch.f("#FFFFFF");
        randomSkipSwitch.f(-1);
        randomSkipSwitch.f(false);
        randomSkipSwitch.r(15);
        randomSkipSwitch.g(-2);

// 随机切歌提示
        randomHint = new TextItem(this);
        contentLayout.a(randomHint);
        randomHint.d().setId(27);
        randomHint.p(7);
        randomHint.e("轻点下一首按钮，音乐会随机切换。（此设置仅在随机播放模式下有效，可在资料库页面设置播放模式）");
        randomHint.a(13);
        randomHint.f("#999999");
        randomHint.f(-1);
        randomHint.g(-2);

// 歌词息屏开关
        lyricsSwitch = new SwitchItem(this);
        contentLayout.a(lyricsSwitch);
        lyricsSwitch.e().setId(21);
        lyricsSwitch.p(5);
        lyricsSwitch.e("允许歌词息屏");
        lyricsSwitch.b("#292929");
        lyricsSwitch.g("Regular.ttf");
        lyricsSwitch.a(18);
        lyricsSwitch.f("#FFFFFF");
        lyricsSwitch.f(-1);
        lyricsSwitch.f(false);
        lyricsSwitch.r(15);
        lyricsSwitch.g(-2);

// 歌词息屏提示
        lyricsHint = new TextItem(this);
        contentLayout.a(lyricsHint);
        lyricsHint.d().setId(27);
        lyricsHint.p(7);
        lyricsHint.e("在播放器中浏览歌词时，跟随系统黑屏。");
        lyricsHint.a(13);
        lyricsHint.f("#999999");
        lyricsHint.f(-1);
        lyricsHint.g(-2);

// 后台保活开关
        keepAliveSwitch = new SwitchItem(this);
        contentLayout.a(keepAliveSwitch);
        keepAliveSwitch.e().setId(21);
        keepAliveSwitch.p(5);
        keepAliveSwitch.e("后台保活");
        keepAliveSwitch.b("#292929");
        keepAliveSwitch.g("Regular.ttf");
        keepAliveSwitch.a(18);
        keepAliveSwitch.f("#FFFFFF");
        keepAliveSwitch.f(-1);
        keepAliveSwitch.f(false);
        keepAliveSwitch.r(15);
        keepAliveSwitch.g(-2);

// 后台保活提示
        keepAliveHint = new TextItem(this);
        contentLayout.a(keepAliveHint);
        keepAliveHint.d().setId(27);
        keepAliveHint.p(7);
        keepAliveHint.e("防止抬腕听歌被系统杀后台，若设备无法开启，请到使用帮助页面扫码查看疑难解答。");
        keepAliveHint.a(13);
        keepAliveHint.f("#999999");
        keepAliveHint.f(-1);
        keepAliveHint.g(-2);

// 硬件加速开关
        hardwareAccelSwitch = new SwitchItem(this);
        // Unlike the other switches, this one has no hint row after it and also gets d(false) and
        // a "#333333" background. floatReturnSwitch below is built the same way.
        contentLayout.a(hardwareAccelSwitch);
        hardwareAccelSwitch.e().setId(21);
        hardwareAccelSwitch.p(7);
        hardwareAccelSwitch.e("硬件加速");
        hardwareAccelSwitch.d(false);
        hardwareAccelSwitch.b("#333333");
        hardwareAccelSwitch.g("Regular.ttf");
        hardwareAccelSwitch.a(18);
        hardwareAccelSwitch.f("#FFFFFF");
        hardwareAccelSwitch.f(-1);
        hardwareAccelSwitch.f(false);
        hardwareAccelSwitch.r(15);
        hardwareAccelSwitch.g(-2);

// 兼容模式开关
        compatModeSwitch = new SwitchItem(this);
        contentLayout.a(compatModeSwitch);
        compatModeSwitch.e().setId(21);
        compatModeSwitch.p(7);
        compatModeSwitch.e("兼容模式");
        compatModeSwitch.b("#292929");
        compatModeSwitch.g("Regular.ttf");
        compatModeSwitch.a(18);
        compatModeSwitch.f("#FFFFFF");
        compatModeSwitch.f(-1);
        compatModeSwitch.f(false);
        compatModeSwitch.r(15);
        compatModeSwitch.g(-2);

// 兼容模式提示
        compatHint = new TextItem(this);
        contentLayout.a(compatHint);
        compatHint.d().setId(27);
        compatHint.p(7);
        compatHint.e("若手表在听歌时发生崩溃现象，可尝试使用兼容模式，反之亦然。");
        compatHint.a(13);
        compatHint.f("#999999");
        compatHint.f(-1);
        compatHint.g(-2);

// 资料库标签
        libraryLabel = new TextItem(this);
        contentLayout.a(libraryLabel);
        libraryLabel.d().setId(18);
        libraryLabel.p(7);
        libraryLabel.e("资料库");
        libraryLabel.g("Medium.ttf");
        libraryLabel.a(19);
        libraryLabel.f("#FFEB1F1F");
        libraryLabel.f(-1);
        libraryLabel.p();
        libraryLabel.g(-2);

// 全盘扫描选项
        scanAllOption = new OptionItem(this);
        contentLayout.a(scanAllOption);
        scanAllOption.a().setId(19);
        scanAllOption.p(5);
        scanAllOption.e("全盘扫描(默认)");
        scanAllOption.b("#292929");
        scanAllOption.g("Regular.ttf");
        scanAllOption.a(18);
        scanAllOption.f("#FFFFFF");
        scanAllOption.f(-1);
        scanAllOption.f(false);
        scanAllOption.r(15);
        scanAllOption.g(-2);

// 应用专属文件夹选项
        scanAppFolderOption = new OptionItem(this);
        contentLayout.a(scanAppFolderOption);
        scanAppFolderOption.a().setId(20);
        scanAppFolderOption.p(5);
        scanAppFolderOption.e("Melodia文件夹");
        scanAppFolderOption.b("#292929");
        scanAppFolderOption.g("Regular.ttf");
        scanAppFolderOption.a(18);
        scanAppFolderOption.f("#FFFFFF");
        scanAppFolderOption.f(-1);
        scanAppFolderOption.f(false);
        scanAppFolderOption.r(15);
        scanAppFolderOption.g(-2);

// Music文件夹选项
        scanMusicOption = new OptionItem(this);
        contentLayout.a(scanMusicOption);
        scanMusicOption.a().setId(21);
        scanMusicOption.p(5);
        scanMusicOption.e("Music文件夹");
        scanMusicOption.b("#292929");
        scanMusicOption.g("Regular.ttf");
        scanMusicOption.a(18);
        scanMusicOption.f("#FFFFFF");
        scanMusicOption.f(-1);
        scanMusicOption.f(false);
        scanMusicOption.r(15);
        scanMusicOption.g(-2);

// 自定义路径选项
        scanCustomOption = new OptionItem(this);
        contentLayout.a(scanCustomOption);
        scanCustomOption.a().setId(22);
        scanCustomOption.p(5);
        scanCustomOption.e("自定义路径");
        scanCustomOption.b("#292929");
        scanCustomOption.g("Regular.ttf");
        scanCustomOption.a(18);
        scanCustomOption.f("#FFFFFF");
        scanCustomOption.f(-1);
        scanCustomOption.f(false);
        scanCustomOption.r(15);
        scanCustomOption.g(-2);

// 自定义路径输入框
        customPathInput = new TextInputComponent(this);
        contentLayout.a(customPathInput);
        customPathInput.a().setId(23);
        customPathInput.p(7);
        customPathInput.h(5);
        // Only this input is made single-line. cloudInputField gets no such call.
        customPathInput.a().setSingleLine(true);
        customPathInput.b("#222222");
        customPathInput.g("Medium.ttf");
        customPathInput.a(16);
        customPathInput.f("#FFFFFF");
        customPathInput.f(-1);
        customPathInput.c("/sdcard/Melodia/music");
        customPathInput.d("#999999");
        customPathInput.b(1);
        customPathInput.r(15);
        customPathInput.g(-2);

// 关于歌单功能按钮
        playlistAboutItem = new AboutItem(this);
        contentLayout.a(playlistAboutItem);
        playlistAboutItem.c().setId(22);
        playlistAboutItem.p(5);
        playlistAboutItem.e("关于歌单功能");
        playlistAboutItem.b("#292929");
        playlistAboutItem.g("Regular.ttf");
        playlistAboutItem.a(18);
        playlistAboutItem.f("#FFFFFF");
        playlistAboutItem.f(-1);
        playlistAboutItem.f(false);
        playlistAboutItem.r(15);
        playlistAboutItem.g(-2);

// 云音乐源标签
        cloudLabel = new TextItem(this);
        contentLayout.a(cloudLabel);
        cloudLabel.d().setId(18);
        cloudLabel.p(7);
        cloudLabel.e("云音乐源");
        cloudLabel.g("Medium.ttf");
        cloudLabel.a(19);
        cloudLabel.f("#FFEB1F1F");
        cloudLabel.f(-1);
        cloudLabel.p();
        cloudLabel.g(-2);

// 主线路选项
        mainLineOption = new OptionItem(this);
        contentLayout.a(mainLineOption);
        mainLineOption.a().setId(19);
        mainLineOption.p(5);
        mainLineOption.e("主线路");
        mainLineOption.b("#292929");
        mainLineOption.g("Regular.ttf");
        mainLineOption.a(18);
        mainLineOption.f("#FFFFFF");
        mainLineOption.f(-1);
        mainLineOption.f(false);
        mainLineOption.r(15);
        mainLineOption.g(-2);

// 备用线路1选项
        backupLine1Option = new OptionItem(this);
        contentLayout.a(backupLine1Option);
        backupLine1Option.a().setId(20);
        backupLine1Option.p(5);
        backupLine1Option.e("备用线路1");
        backupLine1Option.b("#292929");
        backupLine1Option.g("Regular.ttf");
        backupLine1Option.a(18);
        backupLine1Option.f("#FFFFFF");
        backupLine1Option.f(-1);
        backupLine1Option.f(false);
        backupLine1Option.r(15);
        backupLine1Option.g(-2);

// 备用线路2选项
        backupLine2Option = new OptionItem(this);
        contentLayout.a(backupLine2Option);
        backupLine2Option.a().setId(21);
        backupLine2Option.p(5);
        backupLine2Option.e("备用线路2");
        backupLine2Option.b("#292929");
        backupLine2Option.g("Regular.ttf");
        backupLine2Option.a(18);
        backupLine2Option.f("#FFFFFF");
        backupLine2Option.f(-1);
        backupLine2Option.f(false);
        backupLine2Option.r(15);
        backupLine2Option.g(-2);

// 自定线路选项
        customLineOption = new OptionItem(this);
        contentLayout.a(customLineOption);
        customLineOption.a().setId(22);
        customLineOption.p(5);
        customLineOption.e("自定线路");
        customLineOption.b("#292929");
        customLineOption.g("Regular.ttf");
        customLineOption.a(18);
        customLineOption.f("#FFFFFF");
        customLineOption.f(-1);
        customLineOption.f(false);
        customLineOption.r(15);
        customLineOption.g(-2);

// 云接口输入框
        cloudInputField = new TextInputComponent(this);
        contentLayout.a(cloudInputField);
        cloudInputField.a().setId(23);
        cloudInputField.p(7);
        cloudInputField.h(5);
        cloudInputField.b("#222222");
        cloudInputField.g("Medium.ttf");
        cloudInputField.a(16);
        cloudInputField.f("#FFFFFF");
        cloudInputField.f(-1);
        cloudInputField.c("在此处键入自定的NetEasyMusic API...");
        cloudInputField.d("#999999");
        cloudInputField.r(15);
        cloudInputField.g(-2);

// 悬浮窗标签
        floatWindowLabel = new TextItem(this);
        contentLayout.a(floatWindowLabel);
        floatWindowLabel.d().setId(24);
        floatWindowLabel.p(7);
        floatWindowLabel.e("悬浮窗");
        floatWindowLabel.g("Medium.ttf");
        floatWindowLabel.a(19);
        floatWindowLabel.f("#FFEB1F1F");
        floatWindowLabel.f(-1);
        floatWindowLabel.p();
        floatWindowLabel.g(-2);

// 悬浮控制器开关
        floatControllerSwitch = new SwitchItem(this);
        contentLayout.a(floatControllerSwitch);
        floatControllerSwitch.e().setId(21);
        floatControllerSwitch.p(7);
        floatControllerSwitch.e("悬浮控制器");
        floatControllerSwitch.b("#292929");
        floatControllerSwitch.g("Regular.ttf");
        floatControllerSwitch.a(18);
        floatControllerSwitch.f("#FFFFFF");
        floatControllerSwitch.f(-1);
        floatControllerSwitch.f(false);
        floatControllerSwitch.r(15);
        floatControllerSwitch.g(-2);

// 返回播放器开关
        floatReturnSwitch = new SwitchItem(this);
        contentLayout.a(floatReturnSwitch);
        floatReturnSwitch.e().setId(21);
        floatReturnSwitch.p(7);
        floatReturnSwitch.e("支持返回播放器");
        floatReturnSwitch.d(false);
        floatReturnSwitch.b("#333333");
        floatReturnSwitch.g("Regular.ttf");
        floatReturnSwitch.a(18);
        floatReturnSwitch.f("#FFFFFF");
        floatReturnSwitch.f(-1);
        floatReturnSwitch.f(false);
        floatReturnSwitch.r(15);
        floatReturnSwitch.g(-2);

// 多语言标签
        languageLabel = new TextItem(this);
        contentLayout.a(languageLabel);
        languageLabel.d().setId(24);
        languageLabel.p(7);
        languageLabel.e("多语言");
        languageLabel.g("Medium.ttf");
        languageLabel.a(19);
        languageLabel.f("#FFEB1F1F");
        languageLabel.f(-1);
        languageLabel.p();
        languageLabel.g(-2);

// 中文选项
        chineseOption = new OptionItem(this);
        contentLayout.a(chineseOption);
        chineseOption.a().setId(25);
        chineseOption.p(23);
        chineseOption.e("中文(简体)");
        chineseOption.b("#292929");
        chineseOption.g("Regular.ttf");
        chineseOption.a(18);
        chineseOption.f("#FFFFFF");
        chineseOption.f(-1);
        chineseOption.f(false);
        chineseOption.r(15);
        chineseOption.g(-2);

// 英文选项
        englishOption = new OptionItem(this);
        contentLayout.a(englishOption);
        englishOption.a().setId(22);
        englishOption.p(23);
        englishOption.e("English");
        englishOption.d(false);
        englishOption.b("#292929");
        englishOption.g("Regular.ttf");
        englishOption.a(18);
        englishOption.f("#FFFFFF");
        englishOption.f(-1);
        englishOption.f(false);
        englishOption.r(15);
        englishOption.g(-2);

// 时钟项
        clockItem = new ClockItem(this);
        contentLayout.a(clockItem);
        clockItem.f().setId(14);
        clockItem.f(-2);
        clockItem.g(-2);

// 使用帮助
        helpView = new PermissionHelper(this);
        contentLayout.a(helpView);
        helpView.f().setId(26);
        helpView.f(-2);
        helpView.g(-2);

        return rootLayout;
    }

    /** Coming back from the pages it opened, shows again what they changed (the compatibility mode). */
    public final void launchPlayer() {
        applySettings();
    }

    // 应用设置
    public final void applySettings() {
        // 应用顶部时间
        boolean isTopTimeEnabled = AppUtil.getBoolPref("顶部时间", true);
        // Defaults to true, unlike most flags here, so the time shows when nothing has been stored
        // yet.
        if (isTopTimeEnabled) { // 判断设置是否勾选
            this.topTimeSwitch.a(true); // 设置顶部时间开关为开启状态
            this.topTimeText.e(AppUtil.formatCurrentTime("HH:mm")); // 设置顶部时间
            // topTimeText gets d(true) here and d(false) below, and clockItem gets 1000 here and 0
            // below. Both branches must change together.
            this.topTimeText.d(true);
            this.clockItem.a(1000);
        } else { //否则
            this.topTimeSwitch.a(false); // 设置顶部时间开关为关闭状态
            this.topTimeText.d(false);
            this.clockItem.a(0);

        }

        // 应用详细资料库
        boolean isLibraryDetailEnabled = AppUtil.getBoolPref("详细资料库", false);
        // Defaults to false. Every block here calls the switch on both branches, so an earlier
        // state never remains after a resync.
        if (isLibraryDetailEnabled) {
            this.libraryDetailSwitch.a(true);
        } else {
            this.libraryDetailSwitch.a(false);
        }

        // 应用联动功能键
        boolean isFuncKeyEnabled = AppUtil.getBoolPref("多功能键", false);
        if (isFuncKeyEnabled) {this.multiFuncSwitch.a(true);

        } else {this.multiFuncSwitch.a(false); }

        // This check runs after multiFuncSwitch was already set from the stored "多功能键" flag, so it
        // turns the switch off with the flag.
        boolean isLauncherInstalled = AppUtil.isAppInstalled(instance, "com.bridetia.launcher");
        // Only when the package is missing: the stored flag is reset to false and the folder under
        // /sdcard/BrideTia/launcher/ is deleted. This repeats on every call while the package stays
        // missing.
        if (!isLauncherInstalled) {
            // 未安装 → 取消开关 + 删除文件
            AppUtil.savePrefBoolean("多功能键", false);
            this.multiFuncSwitch.a(false);
            AppUtil.deleteFile("/sdcard/BrideTia/launcher/");
        }

        // 应用进度条
        boolean isShowProgressEnabled = AppUtil.getBoolPref("进度条", false);
        if (isShowProgressEnabled) {this.progressSwitch.a(true);
        } else {
            this.progressSwitch.a(false);
        }

        // 应用专辑封面
        boolean isCoverEnabled = AppUtil.getBoolPref("专辑封面22.4.21", true);
        // Defaults to true, like the top time. All the other stored flags here default to false.
        if (isCoverEnabled) {this.albumCoverSwitch.a(true);
        } else {
            this.albumCoverSwitch.a(false);
        }

        // 应用切歌随机
        boolean isRandomSkipEnabled = AppUtil.getBoolPref("切歌随机", false);
        if (isRandomSkipEnabled) {this.randomSkipSwitch.a(true);
        } else {
            this.randomSkipSwitch.a(false);
        }

        // 应用禁用上一首
        boolean isPrevEnabled = AppUtil.getBoolPref("禁用上一首", false);
        if (isPrevEnabled) {this.prevSwitch.a(true);
        } else {
            this.prevSwitch.a(false);
        }

        // 应用息屏歌词
        boolean isLyricsEnabled = AppUtil.getBoolPref("息屏歌词", false);
        if (isLyricsEnabled) {this.lyricsSwitch.a(true);
        } else {
            this.lyricsSwitch.a(false);
        }

        // 应用兼容模式
        boolean isCompatModeEnabled = AppUtil.getBoolPref("兼容模式", false);
        // The test is inverted but the result is the same as elsewhere: the switch mirrors the
        // stored flag.
        if (!isCompatModeEnabled) {this.compatModeSwitch.a(false);
        } else {
            this.compatModeSwitch.a(true);
        }

        // 应用悬浮控制器
        boolean isFloatControllerEnabled = AppUtil.getBoolPref("展示悬浮窗", false);
        if (isFloatControllerEnabled) {this.floatControllerSwitch.a(true);
        } else {
            this.floatControllerSwitch.a(false);
        }

        // 应用返回播放器
        boolean isFloatReturnEnabled = AppUtil.getBoolPref("悬浮窗返回", false);
        if (isFloatReturnEnabled) {this.floatReturnSwitch.a(true);
        } else {
            this.floatReturnSwitch.a(false);
        }

        // 应用后台保活
        boolean isInWhiteList = AppUtil.isBatteryOptimizationIgnored(instance);
        // Keep-alive is the only switch not backed by a stored preference. It reflects whether
        // battery optimisation is currently ignored for this app, so it can change between calls
        // without the user touching the switch.
        if (isInWhiteList) {this.keepAliveSwitch.a(true);
        } else {
            this.keepAliveSwitch.a(false);
        }

        // 应用硬件加速
        boolean isHardAccelEnabled = AppUtil.getBoolPref("硬件加速", false);
        if (isHardAccelEnabled) {this.hardwareAccelSwitch.a(true);
        } else {
            this.hardwareAccelSwitch.a(false);
        }

        // 应用扫描路径选项
        int scanPathType = AppUtil.getIntPref("音乐扫描路径");
        // Any value outside 0 to 3 matches no branch, so none of the four options and not
        // customPathInput get a call here. The saved path text below is loaded whichever type is
        // selected, with "" when nothing is stored.
        if (scanPathType == 0) { // 默认全盘扫描
            this.scanAllOption.a(true);
            this.scanAppFolderOption.a(false);
            this.scanMusicOption.a(false);
            this.scanCustomOption.a(false);
            this.customPathInput.d(false);
        } else if (scanPathType == 1) { // 应用专属文件夹
            this.scanAllOption.a(false);
            this.scanAppFolderOption.a(true);
            this.scanMusicOption.a(false);
            this.scanCustomOption.a(false);
            this.customPathInput.d(false);
        } else if (scanPathType == 2) { // Music文件夹
            this.scanAllOption.a(false);
            this.scanAppFolderOption.a(false);
            this.scanMusicOption.a(true);
            this.scanCustomOption.a(false);
            this.customPathInput.d(false);
        } else if (scanPathType == 3) { // 自定义路径
            this.scanAllOption.a(false);
            this.scanAppFolderOption.a(false);
            this.scanMusicOption.a(false);
            this.scanCustomOption.a(true);
            this.customPathInput.d(true);
        }
        // 读取保存的自定义路径
        this.customPathInput.e(AppUtil.getStringPref("音乐自定路径", ""));

        // 应用云音乐源
        int cloudSource = AppUtil.getIntPref("云音乐源");
        // Same rule as the scan path: exactly one option is set true for 0 to 3, and other values
        // touch none. cloudInputField gets d(true) only for 3, and its text is loaded from
        // "云音乐自定线路" for every source.
        if (cloudSource == 0) { // 主线路
            this.mainLineOption.a(true);
            this.backupLine1Option.a(false);
            this.backupLine2Option.a(false);
            this.customLineOption.a(false);
            this.cloudInputField.d(false);
        } else if (cloudSource == 1) { // 备用线路1
            this.mainLineOption.a(false);
            this.backupLine1Option.a(true);
            this.backupLine2Option.a(false);
            this.customLineOption.a(false);
            this.cloudInputField.d(false);
        } else if (cloudSource == 2) { // 备用线路2
            this.mainLineOption.a(false);
            this.backupLine1Option.a(false);
            this.backupLine2Option.a(true);
            this.customLineOption.a(false);
            this.cloudInputField.d(false);

        } else if (cloudSource == 3) { // 自定线路
            this.mainLineOption.a(false);
            this.backupLine1Option.a(false);
            this.backupLine2Option.a(false);
            this.customLineOption.a(true);
            this.cloudInputField.d(true);
        }
        // 读取保存的自定线路
        this.cloudInputField.e(AppUtil.getStringPref("云音乐自定线路", ""));


    }

}
