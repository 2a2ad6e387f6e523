/*
 * Main menu screen. createLayout builds a header (hidden back icon, title, time text) above a
 * scrolling list of five tappable rows, a hidden version line, a clock timer and a permission
 * helper. init then reads preferences to request runtime permissions, send the remote JSON
 * request, open up to three first-run screens, start or stop the clock, reset daily listening
 * counters, set press colours, pick English or Chinese text and check the custom music path.
 * bindListeners attaches one handler object per row and per callback, each built with this
 * activity. The constructor creates the screen objects held in the fields and publishes this
 * object through the static instance field.
 */
package com.bridetia.wearmusic;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import java.util.GregorianCalendar;

// ═══════════════════════════════════════════════════════════════════════
//  MAINACTIVITY.JAVA — 应用主页（首页）
//
//  页面结构：
//      顶部栏：返回图标（默认隐藏） + 标题“抬腕听歌” + 时间文字
//      滚动区：正在播放、轻APP、使用帮助、设置、关于 菜单项
//              版本号（默认隐藏）
//      计时器与权限组件
//
//  主要功能：
//      启动时请求权限，按需打开圆屏询问、付费警告、隐私条款页面
//      显示当前时间（1秒刷新）
//      根据语言设置加载英文/中文界面
//      校验自定义音乐路径
// ═══════════════════════════════════════════════════════════════════════
public class MainActivity extends BaseActivity {

    // ---------- 单例实例 ----------
    private static MainActivity instance;

    // ---------- UI 组件 ----------
    public TextLabel timeLabel;             // 顶部时间显示
    /**
     * Public; init pads it by 25 when the 圆形 preference is set, which insets the header and the
     * list together because both are its children.
     */
    public LinearLayoutBuilder mainLayout;  // 主布局

    // 顶部栏
    private LinearLayoutBuilder headerLayout;
    /**
     * Built invisible in createLayout, and nothing in this class makes it visible, even though
     * bindListeners gives it a click handler.
     */
    private ImageViewHolder backIcon;       // 返回图标
    /**
     * The Chinese title set in createLayout is only a starting value; applyEnglishLabels or
     * applyChineseLabels always rewrites it in init.
     */
    private TextLabel titleLabel;           // 标题“抬腕听歌”

    // 滚动区
    private ScrollContainer scrollLayout;
    /**
     * The scroll container's single child; it holds the five rows, versionLabel, the clock timer
     * and the permission helper, so the last two are laid out as list children.
     */
    private LinearLayoutBuilder listLayout;

    // 正在播放菜单项
    private LinearLayoutBuilder musicRow;
    private ImageViewHolder musicIcon;
    /**
     * The texts of this and the other four row labels are replaced in init by whichever label
     * method the language preference selects.
     */
    private TextLabel musicLabel;

    // 功能菜单项
    private LinearLayoutBuilder appsRow;        // 轻APP
    private ImageViewHolder appsIcon;
    private TextLabel appsLabel;

    private LinearLayoutBuilder importRow;      // 使用帮助
    private ImageViewHolder importIcon;
    private TextLabel importLabel;

    private LinearLayoutBuilder settingsRow;    // 设置
    private ImageViewHolder settingsIcon;
    private TextLabel settingsLabel;

    private LinearLayoutBuilder aboutRow;       // 关于
    private ImageViewHolder aboutIcon;
    private TextLabel aboutLabel;

    /**
     * Only its text changes, through the two label methods; no code in this class makes it
     * visible.
     */
    private TextLabel versionLabel;             // 版本号（默认隐藏）

    // 计时器与权限组件
    public ClockItem clockTimer;
    /**
     * init reads this helper's context and declared permission list, so createLayout must have run
     * before init.
     */
    public PermissionHelper permissionHelper;

    // 可跳转的页面
    public BaseActivity zhengzbfActivity;
    public JsonObjectWrapper versionJson;
    /**
     * init sends the request, and the result goes to the callback that bindListeners attaches.
     */
    private RequestComponent versionRequest;
    public BaseActivity jiancgxActivity;
    public BaseActivity jianrbfqActivity;
    public BaseActivity chuanswjActivity;
    public BaseActivity guanyckActivity;
    private BaseActivity fuwtkActivity;
    public BaseActivity shezymActivity;
    private BaseActivity jihAppActivity;
    /**
     * Together with fuwtkActivity and jihAppActivity, this is one of the three screens this class
     * opens itself, each from init behind its own preference check.
     */
    private BaseActivity fangyxzqActivity;
    public BaseActivity qiehjrmsActivity;
    public BaseActivity xiaogjzyActivity;

    public String statusText;

    /**
     * Runs before onCreate, so every screen object stored here exists before createLayout, init or
     * any handler runs.
     */
    public MainActivity() {
        new QuanxsqActivity();
        new RequestComponent();
        new JsonObjectWrapper();
        new JsonObjectWrapper();
        zhengzbfActivity = new ZhengzbfActivity();
        versionJson = new JsonObjectWrapper();
        versionRequest = new RequestComponent();
        jiancgxActivity = new JiancgxActivity();
        jianrbfqActivity = new JianrbfqActivity();
        chuanswjActivity = new ChuanswjActivity();
        guanyckActivity = new GuanyckActivity();
        fuwtkActivity = new FuwtkActivity();
        shezymActivity = new ShezymActivity();
        jihAppActivity = new JihAPPActivity();
        fangyxzqActivity = new FangyxzqActivity();
        qiehjrmsActivity = new QiehjrmsActivity();
        new WuncqxtsActivity();
        xiaogjzyActivity = new XiaogjzyActivity();
        // Set last so the object is fully built first. init passes instance to AppUtil.initPrefs
        // and bindListeners sets listeners on it, so both rely on this assignment. A later
        // MainActivity replaces the value.
        instance = this;
    }

    // ---------- 生命周期 & 初始化 ----------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every field used below is assigned in createLayout, so this must run after it. Preferences
     * are read throughout, which is why initPrefs comes right after super.init.
     */
    @Override
    public final void init() {
        super.init();
        // Every getBoolPref, getIntPref and savePrefInt call below depends on this call having run
        // first.
        AppUtil.initPrefs(instance, "1001");

        // 动态权限请求
        if (Build.VERSION.SDK_INT >= 23) {
            // Runtime permission requests exist only from API level 23; below that, declared
            // permissions are granted at install, so the request is skipped. The helper's context
            // is cast to Activity, and createLayout builds the helper with this activity.
            PermissionHelper helper = this.permissionHelper;
            Activity activity = (Activity) helper.context;
            PermissionRequester.requestPermissions(activity, helper.getDeclaredPermissions());
        }

        // 请求远程JSON
        versionRequest.request("https://data.example/212563.json");

        // 检查是否需要显示询问、警告及协议页面
        if (!AppUtil.getBoolPref("询问是否圆形", false)) {
            // Opens the round-screen question whenever its answered flag is absent or false, so it
            // reappears on every init until another screen sets it.
            openScreen(fangyxzqActivity);
        }
        if (AppUtil.getBoolPref("服务条款", false) && AppUtil.getBoolPref("展示付费警告弹窗", true)) {
            // Needs both conditions: the terms preference is true and the paid-feature warning
            // flag is still on. An absent warning flag counts as true, so after the terms are
            // accepted the warning opens on each init until that flag is saved as false.
            openScreen(jihAppActivity);
        }
        if (!AppUtil.getBoolPref("HankMi隐私保护22.5.12", false)) {
            // Opens the terms screen until its acceptance flag is true. With the two checks above,
            // one init can open up to three screens, requested in this order.
            openScreen(fuwtkActivity);
        }

        // 时间显示初始化
        if (AppUtil.getBoolPref("顶部时间", true)) {
            // An absent preference counts as on. Setting the text right away shows the current
            // HH:mm without waiting for the first tick, and the timer runs every 1000 ms. When the
            // preference is off, the label is hidden and 0 is passed as the interval.
            this.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
            this.timeLabel.setVisible(true);
            this.clockTimer.setInterval(1000);
        } else {
            this.timeLabel.setVisible(false);
            this.clockTimer.setInterval(0);
        }

        // 耳机安全连续提醒：若跨天重置
        if (AppUtil.getBoolPref("耳机安全连续提醒", false)) {
            // Only runs while the reminder preference is on. It resets when the stored value
            // differs from today's getCalendarDay, e.g. stored 14 against today's 15: 15 is saved
            // and the five counters go to 0. With the reminder off, the counters are kept across
            // days.
            if (AppUtil.getIntPref("今日播放时长日期") != AppUtil.getCalendarDay(new GregorianCalendar())) {
                AppUtil.savePrefInt("今日播放时长日期", AppUtil.getCalendarDay(new GregorianCalendar()));
                AppUtil.savePrefInt("播放分钟", 0);
                AppUtil.savePrefInt("播放小时", 0);
                AppUtil.savePrefInt("高音量小时", 0);
                AppUtil.savePrefInt("高音量分钟", 0);
                AppUtil.savePrefInt("连续播放次数", 0);
            }
        }

        // 菜单项按压颜色
        AppUtil.setDualRippleBackground(musicRow, "#222222", "#ffffff");
        // All five rows get the same pair of colours; #222222 matches the row background set in
        // createLayout.
        AppUtil.setDualRippleBackground(aboutRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(settingsRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(appsRow, "#222222", "#ffffff");
        AppUtil.setDualRippleBackground(importRow, "#222222", "#ffffff");
        this.scrollLayout.requestScrollFocus();

        // 语言切换
        int lang = AppUtil.getIntPref("语言选择");
        // Only 1 selects English; every other stored value gets the Chinese labels, so both
        // methods rewrite all seven texts on each init.
        if (lang == 1) {
            applyEnglishLabels();
        } else {
            applyChineseLabels();
        }

        // 验证自定义路径有效性
        validateMusicPath();

        // 圆屏适配
        if (AppUtil.getBoolPref("圆形", false)) {
            // Applied last. The padding of 25 on every side of mainLayout insets the whole screen
            // content for a round display.
            this.mainLayout.setPadding(25);
        }
    }

    /**
     * Each assignment replaces any earlier listener, and each reads a field from createLayout, so
     * this must run after createLayout or it throws a NullPointerException.
     */
    @Override
    public final void bindListeners() {
        // The JSON request issued in init reports to this callback.
        versionRequest.resultCallback = new VersionCheckCallback(this);
        new EmptyHolder();
        backIcon.clickListener = new MainBackRefreshAction(this);
        titleLabel.clickListener = new MainTitleRefreshAction(this);
        musicRow.clickListener = new ScanPathPermissionCheck(this);
        importRow.clickListener = new MainImportAction(this);
        aboutRow.clickListener = new MainAboutAction(this);
        appsRow.clickListener = new MainToolsAction(this);
        settingsRow.clickListener = new MainSettingsAction(this);
        // Tick handler for the timer whose interval init sets to 1000 or 0 depending on the
        // top-time preference.
        clockTimer.tickListener = new ClockTicker(this);
        // These two are set on the static instance, which the constructor made equal to this. They
        // belong to this same activity unless another MainActivity has been constructed since.
        instance.resumeListener = new StartupTaskRunner(this);
        instance.scanCallback = new MainScanTrigger(this);
    }

    /**
     * Builds the tree once. init, bindListeners and the label methods then work through the
     * fields assigned here.
     */
    @Override
    public final ViewFactory createLayout() {
        // ---------- 顶层绝对布局 ----------
        AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
        // Width is fixed at 175 while height fills the parent (-1); every -1 width below is
        // therefore bounded by 175.
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(-1);           // MATCH_PARENT 高度

        // 主线性布局（垂直）
        mainLayout = new LinearLayoutBuilder(this);
        // The root's only child. Padding it in init moves everything at once.
        root.addView(mainLayout);
        mainLayout.getView().setId(1);
        mainLayout.setWidth(-1);     // 填满宽度
        mainLayout.setOrientation(1);      // 垂直排列
        mainLayout.setHeight(-1);     // 填满高度

        // ---------- 顶部栏 ----------
        headerLayout = new LinearLayoutBuilder(this);
        mainLayout.addView(headerLayout);
        headerLayout.getView().setId(2);
        headerLayout.setWidth(-1);   // 填满宽度
        headerLayout.setOrientation(0);    // 水平排列
        headerLayout.setGravity(16);   // 垂直居中
        headerLayout.setHeight(-2);   // 自适应高度

        // 返回图标（默认隐藏）
        backIcon = new ImageViewHolder(this);
        headerLayout.addView(backIcon);
        backIcon.getView().setId(3);
        backIcon.setVisible(false);    // 初始隐藏
        backIcon.setImage("ic_back.png");
        backIcon.setWidth(20);
        backIcon.setClickable(true);
        backIcon.setHeight(20);

        // 标题“抬腕听歌”
        titleLabel = new TextLabel(this);
        headerLayout.addView(titleLabel);
        titleLabel.getView().setId(4);
        titleLabel.setText("抬腕听歌");
        titleLabel.setFakeBold();
        titleLabel.setFont("Bold.ttf");
        titleLabel.setTextSize(23);
        titleLabel.setTextColor("#FFEB1F1F");
        // Wrap-content (-2) width keeps the title to its own text, so timeLabel (-1 width) takes
        // the rest of the row and gravity 5 pushes the time to the right end.
        titleLabel.setWidth(-2);
        titleLabel.setClickable(false);
        titleLabel.setHeight(-2);

        // 时间文字
        timeLabel = new TextLabel(this);
        headerLayout.addView(timeLabel);
        timeLabel.getView().setId(14);
        // This is a placeholder only; init replaces it with the current time when the top time
        // is on.
        timeLabel.setText("08:16");
        timeLabel.setPadding(7);
        timeLabel.setMarginLeft(7);
        timeLabel.setFont("Type.ttf");
        timeLabel.setTextSize(18);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        timeLabel.setGravity(5);
        timeLabel.setHeight(-2);

        // ---------- 滚动容器 ----------
        scrollLayout = new ScrollContainer(this);
        mainLayout.addView(scrollLayout);
        scrollLayout.getView().setId(5);
        scrollLayout.setWidth(-1);
        scrollLayout.setOverScrollMode(0);
        // Filling the height after the wrap-content header gives the scroll area the space left
        // below the header.
        scrollLayout.setHeight(-1);

        // 列表线性布局
        listLayout = new LinearLayoutBuilder(this);
        scrollLayout.addView(listLayout);
        listLayout.getView().setId(6);
        listLayout.setWidth(-1);
        listLayout.setOrientation(1);
        listLayout.setHeight(-1);

        // ========== 正在播放菜单项 ==========
        musicRow = new LinearLayoutBuilder(this);
        listLayout.addView(musicRow);
        // All five rows share id 8, their icons id 13 and their labels id 11. This class reaches
        // each view through its field, so ids don't tell rows apart.
        musicRow.getView().setId(8);
        musicRow.setBackgroundColor("#222222");
        musicRow.setWidth(-1);
        musicRow.setClickable(true);       // 可点击
        musicRow.setOrientation(0);          // 水平排列
        musicRow.setCornerRadius(15);
        musicRow.setGravity(17);
        musicRow.setHeight(-2);

        musicIcon = new ImageViewHolder(this);
        musicRow.addView(musicIcon);
        musicIcon.getView().setId(13);
        musicIcon.setImage("music_circle_48x48.png");
        musicIcon.scaleToFit();
        musicIcon.setWidth(30);
        musicIcon.setHeight(30);

        musicLabel = new TextLabel(this);
        musicRow.addView(musicLabel);
        musicLabel.getView().setId(11);
        musicLabel.setMarginTop(5);
        musicLabel.setMarginBottom(5);
        musicLabel.setText("正在播放");
        musicLabel.setMarginLeft(5);
        musicLabel.setFont("Medium.ttf");
        musicLabel.setTextSize(19);
        musicLabel.setTextColor("#FFFFFF");
        musicLabel.setWidth(-1);
        // The label is held to one line; enableMarquee sets how text wider than the row is shown
        // instead of wrapping, which matters for the longer English texts.
        musicLabel.setSingleLine();
        musicLabel.setMaxLines(1);
        musicLabel.enableMarquee();
        musicLabel.enableMarquee();
        musicLabel.setGravity(16);
        musicLabel.setHeight(-2);

        // ========== 轻APP菜单项 ==========
        appsRow = new LinearLayoutBuilder(this);
        listLayout.addView(appsRow);
        appsRow.getView().setId(8);
        // Rows after the first get a top margin of 5; the first row has none, so the list starts
        // right under the header.
        appsRow.setMarginTop(5);
        appsRow.setBackgroundColor("#222222");
        appsRow.setWidth(-1);
        appsRow.setClickable(true);
        appsRow.setOrientation(0);
        appsRow.setCornerRadius(15);
        appsRow.setGravity(17);
        appsRow.setHeight(-2);

        appsIcon = new ImageViewHolder(this);
        appsRow.addView(appsIcon);
        appsIcon.getView().setId(13);
        appsIcon.setImage("apps_48x48.png");
        appsIcon.scaleToFit();
        appsIcon.setWidth(30);
        appsIcon.setHeight(30);

        appsLabel = new TextLabel(this);
        appsRow.addView(appsLabel);
        appsLabel.getView().setId(11);
        appsLabel.setMarginTop(5);
        appsLabel.setMarginBottom(5);
        appsLabel.setText("轻APP");
        appsLabel.setMarginLeft(5);
        appsLabel.setFont("Medium.ttf");
        appsLabel.setTextSize(19);
        appsLabel.setTextColor("#FFFFFF");
        appsLabel.setWidth(-1);
        appsLabel.setSingleLine();
        appsLabel.setMaxLines(1);
        appsLabel.enableMarquee();
        appsLabel.enableMarquee();
        appsLabel.setGravity(16);
        appsLabel.setHeight(-2);

        // ========== 使用帮助菜单项 ==========
        importRow = new LinearLayoutBuilder(this);
        listLayout.addView(importRow);
        importRow.getView().setId(8);
        importRow.setMarginTop(5);
        importRow.setBackgroundColor("#222222");
        importRow.setWidth(-1);
        importRow.setClickable(true);
        importRow.setOrientation(0);
        importRow.setCornerRadius(15);
        importRow.setGravity(17);
        importRow.setHeight(-2);

        importIcon = new ImageViewHolder(this);
        importRow.addView(importIcon);
        importIcon.getView().setId(13);
        importIcon.setImage("watch_import_48x48.png");
        importIcon.scaleToFit();
        importIcon.setWidth(30);
        importIcon.setHeight(30);

        importLabel = new TextLabel(this);
        importRow.addView(importLabel);
        importLabel.getView().setId(11);
        importLabel.setMarginTop(5);
        importLabel.setMarginBottom(5);
        importLabel.setText("使用帮助");
        importLabel.setMarginLeft(5);
        importLabel.setFont("Medium.ttf");
        importLabel.setTextSize(19);
        importLabel.setTextColor("#FFFFFF");
        importLabel.setWidth(-1);
        importLabel.setSingleLine();
        importLabel.setMaxLines(1);
        importLabel.enableMarquee();
        importLabel.enableMarquee();
        importLabel.setGravity(16);
        importLabel.setHeight(-2);

        // ========== 设置菜单项 ==========
        settingsRow = new LinearLayoutBuilder(this);
        listLayout.addView(settingsRow);
        settingsRow.getView().setId(8);
        settingsRow.setMarginTop(5);
        settingsRow.setBackgroundColor("#222222");
        settingsRow.setWidth(-1);
        settingsRow.setClickable(true);
        settingsRow.setOrientation(0);
        settingsRow.setCornerRadius(15);
        settingsRow.setGravity(17);
        settingsRow.setHeight(-2);

        settingsIcon = new ImageViewHolder(this);
        settingsRow.addView(settingsIcon);
        settingsIcon.getView().setId(13);
        settingsIcon.setImage("cog_48x48.png");
        settingsIcon.scaleToFit();
        settingsIcon.setWidth(30);
        settingsIcon.setHeight(30);

        settingsLabel = new TextLabel(this);
        settingsRow.addView(settingsLabel);
        settingsLabel.getView().setId(11);
        settingsLabel.setMarginTop(5);
        settingsLabel.setMarginBottom(5);
        settingsLabel.setText("设置");
        settingsLabel.setMarginLeft(5);
        settingsLabel.setFont("Medium.ttf");
        settingsLabel.setTextSize(19);
        settingsLabel.setTextColor("#FFFFFF");
        settingsLabel.setWidth(-1);
        settingsLabel.setSingleLine();
        settingsLabel.setMaxLines(1);
        settingsLabel.enableMarquee();
        settingsLabel.enableMarquee();
        settingsLabel.setGravity(16);
        settingsLabel.setHeight(-2);

        // ========== 关于菜单项 ==========
        aboutRow = new LinearLayoutBuilder(this);
        listLayout.addView(aboutRow);
        aboutRow.getView().setId(8);
        aboutRow.setMarginTop(5);
        // The extra bottom margin of 23 on the last visible row leaves room at the end of the
        // scrolled list.
        aboutRow.setMarginBottom(23);
        aboutRow.setBackgroundColor("#222222");
        aboutRow.setWidth(-1);
        aboutRow.setClickable(true);
        aboutRow.setOrientation(0);
        aboutRow.setCornerRadius(15);
        aboutRow.setGravity(17);
        aboutRow.setHeight(-2);

        aboutIcon = new ImageViewHolder(this);
        aboutRow.addView(aboutIcon);
        aboutIcon.getView().setId(13);
        aboutIcon.setImage("information_48x48.png");
        aboutIcon.scaleToFit();
        aboutIcon.setWidth(30);
        aboutIcon.setHeight(30);

        aboutLabel = new TextLabel(this);
        aboutRow.addView(aboutLabel);
        aboutLabel.getView().setId(11);
        aboutLabel.setMarginTop(5);
        aboutLabel.setMarginBottom(5);
        aboutLabel.setText("关于");
        aboutLabel.setMarginLeft(5);
        aboutLabel.setFont("Medium.ttf");
        aboutLabel.setTextSize(19);
        aboutLabel.setTextColor("#FFFFFF");
        aboutLabel.setWidth(-1);
        aboutLabel.setSingleLine();
        aboutLabel.setMaxLines(1);
        aboutLabel.enableMarquee();
        aboutLabel.enableMarquee();
        aboutLabel.setGravity(16);
        aboutLabel.setHeight(-2);

        // 版本号（默认隐藏）
        versionLabel = new TextLabel(this);
        // Hidden by default; init overwrites its text through applyEnglishLabels or
        // applyChineseLabels.
        listLayout.addView(versionLabel);
        versionLabel.getView().setId(11);
        versionLabel.setMarginTop(5);
        versionLabel.setText("前往代码修改");
        versionLabel.setVisible(false);
        versionLabel.setFont("Regular.ttf");
        versionLabel.setTextSize(13);
        versionLabel.setTextColor("#999999");
        versionLabel.setWidth(-1);
        versionLabel.setGravity(17);
        versionLabel.setHeight(-2);

        // 计时器与权限组件（ID 15, 18）
        clockTimer = new ClockItem(this);
        // Added to the list after the version line as a child view sized to wrap content (-2), the
        // same as the permission helper below it.
        listLayout.addView(clockTimer);
        clockTimer.getView().setId(15);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);

        // Built with this activity; init reads the helper's context back and casts it to Activity
        // to request permissions.
        permissionHelper = new PermissionHelper(this);
        listLayout.addView(permissionHelper);
        permissionHelper.getView().setId(18);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);

        return root;
    }

    // ---------- 辅助方法 ----------

    /** 切换为英文标签 */
    public final void applyEnglishLabels() {
        // Rewrites the same seven labels as applyChineseLabels, so either method fully replaces
        // the other's texts whenever init or another caller switches language.
        titleLabel.setText("Lumio Music");
        musicLabel.setText("Music");
        appsLabel.setText("Tools");
        importLabel.setText("Tutorial");
        settingsLabel.setText("Settings");
        aboutLabel.setText("About");
        versionLabel.setText("V21.10.15 Beta");
    }

    /** 切换为中文标签 */
    public final void applyChineseLabels() {
        // Restores the title and row texts exactly as createLayout set them, so calling it after
        // applyEnglishLabels undoes the switch. versionLabel gets its own Chinese version text
        // instead of its layout placeholder.
        titleLabel.setText("抬腕听歌");
        musicLabel.setText("正在播放");
        appsLabel.setText("轻APP");
        importLabel.setText("使用帮助");
        settingsLabel.setText("设置");
        aboutLabel.setText("关于");
        versionLabel.setText("V21.10.15 荣誉内测");
    }

    /** 验证自定义音乐路径，无效则重置并提示 */
    public final void validateMusicPath() {
        // Acts only when scan mode is 3; any other mode leaves the path alone. A missing custom
        // path is read as "" and passed to AppUtil.isDirectory like any other value, and any path
        // it rejects triggers the fallback below.
        if (AppUtil.getIntPref("音乐扫描路径") == 3) {
            String path = AppUtil.getStringPref("音乐自定路径", "");
            if (!AppUtil.isDirectory(path)) {
                int lang = AppUtil.getIntPref("语言选择");
                // Both branches save mode 0, so the fallback happens in either language and only
                // the toast text differs. After the reset, later calls skip the check until mode 3
                // is chosen again.
                if (lang == 1) {
                    showToast("Path is invalid");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                } else {
                    showToast("自定义歌单路径无效，已切换为全盘扫描");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                }
            }
        }
    }

}
