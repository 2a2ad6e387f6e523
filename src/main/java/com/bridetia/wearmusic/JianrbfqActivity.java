/*
 * Runs the music player screen. createLayout builds a fixed 175 by 190 view tree and stores every
 * widget in a field. init then reads stored preferences to set up the timers, widget visibility,
 * the lyric panel, a media notification and headset button handling. bindListeners gives this
 * activity to one handler object for each control, timer, player event, scanner and receiver. The
 * state fields are public, so those handlers can reach playlist, currentIndex, minutes, seconds
 * and the flags. init and bindListeners use widgets that only createLayout assigns, so it must run
 * first. addMusicFiles fills playlist, and loadAlbumArt and loadLyrics read its entry at
 * currentIndex.
 */
package com.bridetia.wearmusic;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

/**
 * Player screen. The constructor stores the newest instance in the static field. init,
 * loadAlbumArt and the media controls pass that field around as this activity's context.
 */
public class JianrbfqActivity extends BaseActivity {
    /**
     * These fields are public so that the handler objects built in bindListeners, each of which is
     * handed this activity, can read and change them. The constructor sets the defaults.
     */
    public boolean isPreparing;
    public boolean seeking;
    public boolean isPlaying;
    /**
     * This list is replaced by an empty one on every init and filled by addMusicFiles.
     * loadAlbumArt and loadLyrics index it with currentIndex, so currentIndex must lie between 0
     * and size minus 1 whenever they run.
     */
    public StringList playlist;
    public int currentIndex;
    public int lastIndex;
    public int pausedPosition;
    public BaseActivity yinlkzActivity;
    public BaseActivity dingsbfActivity;
    public BaseActivity boflbActivity;
    public BaseActivity jianjbflbActivity;
    public BaseActivity wuyytsActivity;
    public BaseActivity houtbftsActivity;
    public int seekPosition;
    /**
     * This timer is built in the constructor and is never added to the layout. init gives it a
     * one-minute interval only when the headset-safety reminder preference is on. Its ticks go to
     * PlaybackStatsTicker.
     */
    public ClockItem idleTimer;
    public boolean autoPlay;
    private NotificationHelper mediaControls;
    public AudioPlayer player;
    /**
     * These fields hold the countdown state for sleepTimer. init seeds minutes from the stored
     * duration and sets seconds to 0. Ticks are handled by CountdownTickListener.
     */
    public int minutes;
    public int seconds;
    public boolean lyricMode, sleepPending, hourChimePending;
    public int randomIndex, minuteCounter, loudCounter;
    /**
     * The constructor runs before createLayout and init, so player, idleTimer, statsTimer and
     * mediaControls already exist when init uses them. sleepTimer and refreshTimer are not created
     * here; only createLayout makes them. The other widget fields stay null until then.
     */
    public JianrbfqActivity() {
        pausedPosition = 0;
        seekPosition = 0;
        mediaControls = new NotificationHelper();
        yinlkzActivity = new YinlkzActivity();
        dingsbfActivity = new DingsbfActivity();
        boflbActivity = new BoflbActivity();
        jianjbflbActivity = new JianjbflbActivity();
        wuyytsActivity = new WuyytsActivity();
        houtbftsActivity = new HoutbftsActivity();
        statsTimer = new ClockItem();
        player = new AudioPlayer();
        isPreparing = false;
        seeking = false;
        idleTimer = new ClockItem();
        // Defaults to true. Nothing else in this class changes autoPlay.
        autoPlay = true;
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate.
        super.onCreate(savedInstanceState);
    }

    public static JianrbfqActivity instance;

    public ClockItem statsTimer;


    @Override
    public final void init() {
        // The base init runs first. The receiver registration and the round-screen padding come
        // before the try block, so an exception there is not caught here. Inside the try, any
        // exception skips every later step and only shows a message with the exception text.
        super.init();




        // Registers the action string with registrar. Items it reports are handled by
        // PlaybackCommandHandler, which bindListeners sets on registrar.
        registrar.registerAction("蓝牙耳机监听");


        // Routes the platform's media button events to the BluetoothHeadsetReceiver class by
        // component name. This is separate from the dynamic receiver instance registered just
        // below.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        ComponentName componentName=new ComponentName(getPackageName(), BluetoothHeadsetReceiver.class.getName());
        audioManager.registerMediaButtonEventReceiver(componentName);

        // 注册广播接收者
        receiver = new BluetoothHeadsetReceiver();
        // The five action strings are added to one filter, and the receiver is registered at
        // runtime for all of them.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");// 蓝牙开关状态
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");// 蓝牙连接
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");// 蓝牙连接断开
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        registerReceiver(receiver, filter);
        // When the 圆形 preference is set, 25 units of padding are added around the main column. The
        // preference defaults to false.
        if (AppUtil.getBoolPref("圆形",false)){
            mainColumn.setPadding(25);
        }

        try {




            // 初始化SharedPreferences
            AppUtil.initPrefs(instance, "1001");
            // The 重启窗口 flag is reset to false on every init.
            AppUtil.savePrefBoolean("重启窗口",false);
            // 设置按钮背景
            AppUtil.setRippleBackground(prevButton, 360, "#ffffff");
            AppUtil.setRippleBackground(playButton, 360, "#ffffff");
            AppUtil.setRippleBackground(songRow, 15, "#ffffff");
            AppUtil.setRippleBackground(nextButton, 360, "#ffffff");
            AppUtil.setRippleBackground(menuButton, 360, "#ffffff");
            AppUtil.setRippleBackground(volumeButton, 360, "#ffffff");
            AppUtil.setRippleBackground(lyricButton, 360, "#ffffff");

            // 申请忽略电池优化权限
            permissionHelper.requestPermissions(android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            playlist = new StringList();

            // Only scan modes 1 and 2 create a fixed folder here. For mode 3, validateMusicPath
            // checks the custom path instead. Other values create nothing.
            if (AppUtil.getIntPref("音乐扫描路径") == 1){
                AppUtil.createDirectory("/sdcard/BrideTia/music");
            } else if (AppUtil.getIntPref("音乐扫描路径") == 2){
                AppUtil.createDirectory("/sdcard/Music");
            }
            // The current time is written right away so the label does not show the layout's
            // placeholder until refreshTimer's first tick. The same preference, which defaults to
            // true, turns that timer on below.
            if (AppUtil.getBoolPref("顶部时间", true)) {
                String currentTime = AppUtil.formatCurrentTime("HH:mm");
                clockLabel.setText(currentTime);
                clockLabel.setVisible(true);
            } else {
                clockLabel.setVisible(false);
            }
            // A non-zero stored duration turns on a one-second tick. minutes takes the stored
            // value, and seconds restarts at 0 on every start of this screen.
            if (AppUtil.getIntPref("定时时长") != 0){
                minutes = AppUtil.getIntPref("定时时长");
                seconds = 0;
                sleepTimer.setEnabled(true);
                sleepTimer.setInterval(1000);
                // A 语言选择 value of 1 selects English messages. Any other value selects Chinese. The
                // same check is used in validateMusicPath.
                if (AppUtil.getIntPref("语言选择")==1){
                    showMessage("Timing is enabled");
                } else{
                    showMessage("定时已启用");
                }
            } else {
                // With no stored duration, the timer gets a zero interval and is disabled, so
                // CountdownTickListener receives no ticks.
                sleepTimer.setInterval(0);
                sleepTimer.setEnabled(false);
            }
            // The progress bar is shown only when the 进度条 preference is true. It defaults to
            // false.
            if (AppUtil.getBoolPref("进度条", false)) {
                progressBar.setVisible(true);
            } else {
                progressBar.setVisible(false);
            }
            if (AppUtil.getBoolPref("顶部时间", true)) {
                // refreshTimer ticks once a second, handled by HourChimeTask, and only while the
                // top clock is shown.
                refreshTimer.setEnabled(true);
                refreshTimer.setInterval(1000);
            } else {
                refreshTimer.setInterval(0);
                refreshTimer.setEnabled(false);
            }
            // This overrides the hide that createLayout applies to prevButton. The button is shown
            // unless 禁用上一首 is true.
            if (!AppUtil.getBoolPref("禁用上一首",false)) {
                prevButton.setVisible(true);
            } else {
                prevButton.setVisible(false);
            }
            // Ends any drag still in progress on the progress bar before the screen is set up.
            if (progressBar.isTracking()) {
                progressBar.stopTracking();
            }

            // 删除 .nomeida 文件
            if (AppUtil.fileExists("/sdcard/Lumo/music/.nomeida")) {
                AppUtil.deleteFile("/sdcard/Lumo/music/.nomeida");
            };

            // The lyric view is bound to player before prepare and startSync, so syncing has
            // a player to follow.
            lyricView.setAudioPlayer(player);
            lyricView.setCurrentTextColor();
            lyricView.setTimelineGray();
            lyricView.setNormalTextColor();


            // 首次提示返回桌面手势
            if (!AppUtil.getBoolPref("返回桌面手势",false)) {
                AppUtil.savePrefBoolean("返回桌面手势", true);
                showMessage("要快速返回桌面（后台播放），可尝试按住中间的歌名显示区域；要退出播放，请点按左上角。");
            }

            // 耳机安全-连续播放提醒
            if (AppUtil.getBoolPref("耳机安全连续提醒", false)) {
                // 60000 ms is one minute. No enable call is made on idleTimer here; only the
                // interval is set.
                idleTimer.setInterval(60000);
            }

            // 初始化媒体控制
            mediaControls.createChannel("媒体控件", "媒体控件");
            mediaControls.setContentActivity(instance);
            mediaControls.disableAutoCancel();
            mediaControls.setOngoing();
            mediaControls.setTitle("Lumo Music");
            mediaControls.setContentText("未知艺人");
            mediaControls.show();

            // The 崩溃了 flag is cleared once init has reached this point.
            AppUtil.savePrefBoolean("崩溃了",false);
            // 后台保护提示
            if (AppUtil.getBoolPref("后台提示2.1", true)) {
                // The flag is cleared before the check, so the dialog is offered at most once. It
                // appears only if battery optimisation is not already ignored for this app.
                AppUtil.savePrefBoolean("后台提示2.1", false);
                if (!AppUtil.isBatteryOptimizationIgnored(instance)) {
                    showDialog("推荐开启后台保护", "您可在抬腕听歌设置中开启全新的后台保护，以防止听歌被杀后台（很多情况下的闪退其实都是杀后台）。\n\n特别说明：如果开启不了也没有关系，按APP教程页面设置后一般也不影响使用。");
                }

            }

            // 耳机安全-高音量提醒
            if (AppUtil.getBoolPref("耳机安全高音量提醒", false)) {
                // The threshold is 60% of the maximum volume. For example, with a maximum of 15
                // the threshold is 9.0, so a current volume of 10 shows the warning. The message
                // prints the double, giving "9.0".
                if (AppUtil.getCurrentVolume(instance) > AppUtil.getMaxVolume(instance)*0.6) {
                    showMessage("当前音量偏大，建议将音量调小到"+AppUtil.getMaxVolume(instance)*0.6+"以内");
                }

            };

            titleText.requestFocus();
        } catch (Exception e) {
            // The message shows the exception's text. The steps after the point where it was
            // thrown do not run.
            showMessage("初始化出错：" + e);
        }
    }

    // 递归添加音乐文件
    public final void addMusicFiles(String dir) {
        // Walks the folder tree depth first and appends matching files in listing order. The
        // extension test is case-sensitive, so "x.MP3" is skipped. No duplicate check is made, so
        // scanning the same folder twice adds its files twice. For example, a folder holding
        // a.mp3, c.txt and sub/b.flac adds a.mp3 and sub/b.flac.
        String[] paths = AppUtil.listFilePaths(dir);
        for (int i = 0; i < paths.length; i++) {
            if (AppUtil.isDirectory(paths[i])) {
                addMusicFiles(paths[i]);
            } else if (paths[i].endsWith(".mp3") || paths[i].endsWith(".ogg") || paths[i].endsWith(".aac") || paths[i].endsWith(".flac") || paths[i].endsWith(".wav") || paths[i].endsWith(".m4a") ) {
                playlist.add(paths[i]);
            }
        }
    }

    @Override
    public final void bindListeners() {
        // Each handler is built with this activity. Running this again replaces the earlier
        // handlers, because each line just overwrites a listener field. The start, destroy and
        // resume listeners are set on the static instance, which is this object unless a later
        // JianrbfqActivity has been constructed.
        instance.startListener = new InitTask(this);

        backArrowLabel.clickListener = new ExitPromptHandler(this);

        nowPlayingLabel.clickListener = new ExitClickListener(this);

        instance.destroyListener = new PlayerShutdownHandler(this);
        // 返回桌面
        songRow.longClickListener = new LyricsPanelShower(this);
        coverRow.clickListener = new PlaylistPanelShower(this);
        coverImage.clickListener = new SettingsPanelShower(this);
        timerIcon.clickListener = new TimerPanelShower(this);
        // 退出程序
        exitIcon.clickListener = new DefaultPanelShower(this);
        // 播放按钮点击
        playButton.clickListener = new PlayPauseClickListener(this);
        // 下一首按钮点击
        nextButton.clickListener = new NextSongClickListener(this);
        // 上一首按钮点击
        prevButton.clickListener = new PreviousSongClickListener(this);
        // The player's completion and tick events are wired here and below. SongCompletionListener
        // and ProgressUpdateTask receive the same activity as the controls.
        player.completionListener = new SongCompletionListener(this);
        // 音量按钮点击
        volumeButton.clickListener = new PanelToggleListener(this);
        sleepTimer.tickListener = new CountdownTickListener(this);
        // 显示当前系统时间
        refreshTimer.tickListener = new HourChimeTask(this);

        player.tickListener = new ProgressUpdateTask(this);
        // The start, change and stop listeners together cover one drag on the progress bar.
        progressBar.startListener = new SeekStartListener(this);

        progressBar.progressListener = new SeekChangeListener(this);


        progressBar.stopListener = new SeekStopListener(this);

        // 歌词按钮
        lyricButton.clickListener = new ToggleLyricModeListener(this);

        // musicScanner runs ScanPathProvider as its background job, and PlaybackResumer runs when
        // that job finishes.
        musicScanner.backgroundTask = new ScanPathProvider(this);
        musicScanner.finishListener = new PlaybackResumer(this);

        menuButton.clickListener = new DetailLibraryOpener(this);
        instance.resumeListener = new PlayerTickHandler(this);
        // This pairs with the action that init registers on registrar.
        registrar.itemSelectListener = new PlaybackCommandHandler(this);
        idleTimer.tickListener = new PlaybackStatsTicker(this);
    }

    /**
     * Every widget field below is assigned only in createLayout.
     */
    private ImageViewHolder backgroundView;
    private TextLabel overlayLabel;
    public ScrollContainer panelLayer;
    private LinearLayoutBuilder coverRow;
    private ImageViewHolder coverImage;
    private TextLabel backgroundLabel;
    private ImageViewHolder timerIcon;
    private TextLabel timerLabel;
    private ImageViewHolder exitIcon;
    private TextLabel exitLabel;
    public LinearLayoutBuilder mainColumn;
    private LinearLayoutBuilder nowPlayingRow;
    private TextLabel backArrowLabel;
    private TextLabel nowPlayingLabel;
    public TextLabel clockLabel;
    public ProgressComponent loadingSpinner;
    public LinearLayoutBuilder playerColumn;
    private TextLabel appTitleLabel;
    public LrcPanel lyricView;
    public LinearLayoutBuilder songRow;
    private LinearLayoutBuilder songTextRow;
    public TextLabel titleText;
    public TextLabel artistText;
    public LinearLayoutBuilder controlRow;
    private ImageViewHolder prevButton;
    public ImageViewHolder playButton;
    private ImageViewHolder nextButton;
    private LinearLayoutBuilder progressRow;
    public SeekBarView progressBar;
    private LinearLayoutBuilder buttonsRow;
    ImageViewHolder menuButton;
    ImageViewHolder volumeButton;
    public TextLabel lyricButton;
    private LinearLayoutBuilder hiddenRow;
    public ClockItem sleepTimer;
    public ClockItem refreshTimer;
    public TaskRunner musicScanner;
    private RequestComponent lyricRequest;
    private RequestComponent albumRequest;
    private PermissionHelper permissionHelper;
    public VibrationHelper vibrationHelper;
    DynamicReceiverRegistrar registrar;
    BluetoothHeadsetReceiver receiver;

    @Override
    public final ViewFactory createLayout() {
        // Root Layout
        RootLayout root =new RootLayout(this);
        // Sizes of -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT values. Orientation 1
        // is vertical and 0 is horizontal.
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // Background Image
        backgroundView =new ImageViewHolder(this);
        root.addView(backgroundView);
        backgroundView.getView().setId(103);
        backgroundView.setWidth(-1);
        backgroundView.setScaleToFill();
        backgroundView.setHeight(-1);

        // Background Overlay
        overlayLabel =new TextLabel(this);
        root.addView(overlayLabel);
        overlayLabel.getView().setId(104);
        // The alpha byte 0x99, which is 153 of 255 or about 60%, darkens the blurred cover that
        // loadAlbumArt places in backgroundView.
        overlayLabel.setBackgroundColor("#99000000");
        overlayLabel.setWidth(-1);
        overlayLabel.setHeight(-1);

        // Slide Layout
        panelLayer = new ScrollContainer(this);
        root.addView(panelLayer);
        // The panel layer starts hidden.
        panelLayer.setVisible(false);
        panelLayer.setBackgroundColor("#000000");
        panelLayer.setWidth(-1);
        panelLayer.setHeight(-1);

        // Background Switch Row
        coverRow =new LinearLayoutBuilder(this);
        panelLayer.addView(coverRow);
        coverRow.getView().setId(1);
        coverRow.setWidth(-1);
        coverRow.setClickable(true);
        coverRow.setOrientation(1);
        // Gravity 17 equals Android's Gravity.CENTER.
        coverRow.setGravity(17);
        coverRow.setHeight(-1);

        // Background Playback Icon
        coverImage =new ImageViewHolder(this);
        coverRow.addView(coverImage);
        coverImage.getView().setId(2);
        coverImage.setMarginTop(14);
        coverImage.setImage("music_circle_48x48.png");
        coverImage.setWidth(50);
        coverImage.setClickable(true);
        coverImage.setLongClickable(true);
        coverImage.setCircle();
        coverImage.setHeight(50);

        // Background Playback Label
        backgroundLabel =new TextLabel(this);
        coverRow.addView(backgroundLabel);
        backgroundLabel.getView().setId(3);
        backgroundLabel.setMarginTop(5);
        backgroundLabel.setText("后台播放");
        backgroundLabel.setTextSize(16);
        backgroundLabel.setTextColor("#FFFFFF");
        backgroundLabel.setWidth(-1);
        backgroundLabel.setGravity(17);
        backgroundLabel.setHeight(-2);

        // Timer Icon
        timerIcon =new ImageViewHolder(this);
        coverRow.addView(timerIcon);
        timerIcon.getView().setId(4);
        timerIcon.setMarginTop(14);
        timerIcon.setImage("camera_timer_48x48.png");
        timerIcon.setWidth(50);
        timerIcon.setClickable(true);
        timerIcon.setLongClickable(false);
        timerIcon.setCircle();
        timerIcon.setHeight(50);

        // Timer Off Label
        timerLabel =new TextLabel(this);
        coverRow.addView(timerLabel);
        timerLabel.getView().setId(5);
        timerLabel.setMarginTop(5);
        timerLabel.setText("定时关闭");
        timerLabel.setTextSize(16);
        timerLabel.setTextColor("#FFFFFF");
        timerLabel.setWidth(-1);
        timerLabel.setGravity(17);
        timerLabel.setHeight(-2);

        // Exit Icon
        exitIcon =new ImageViewHolder(this);
        coverRow.addView(exitIcon);
        exitIcon.getView().setId(4);
        exitIcon.setMarginTop(14);
        exitIcon.setImage("ic_exit.png");
        exitIcon.setWidth(50);
        exitIcon.setClickable(true);
        exitIcon.setLongClickable(false);
        exitIcon.setCircle();
        exitIcon.setHeight(50);

        // Exit App Label
        exitLabel =new TextLabel(this);
        coverRow.addView(exitLabel);
        exitLabel.getView().setId(5);
        exitLabel.setMarginTop(5);
        exitLabel.setTextSize(16);
        exitLabel.setTextColor("#FFFFFF");
        exitLabel.setWidth(-1);
        exitLabel.setGravity(17);
        exitLabel.setHeight(-2);

        // Main Player Column
        mainColumn = new LinearLayoutBuilder(this);
        root.addView(mainColumn);
        mainColumn.getView().setId(1);
        mainColumn.setVisible(true);
        mainColumn.setWidth(-1);
        mainColumn.setOrientation(1);
        mainColumn.setHeight(-1);

        // Now Playing Row
        nowPlayingRow =new LinearLayoutBuilder(this);
        mainColumn.addView(nowPlayingRow);
        nowPlayingRow.getView().setId(2);
        nowPlayingRow.setWidth(-1);
        nowPlayingRow.setOrientation(0);
        // Gravity 16 equals CENTER_VERTICAL. Gravity 21 on the clock is RIGHT (5) plus
        // CENTER_VERTICAL (16).
        nowPlayingRow.setGravity(16);
        nowPlayingRow.setHeight(-2);

        // Back Arrow Label
        backArrowLabel =new TextLabel(this);
        nowPlayingRow.addView(backArrowLabel);
        backArrowLabel.getView().setId(2);
        backArrowLabel.setPaddingTop(7);
        backArrowLabel.setPaddingBottom(7);
        backArrowLabel.setText("← ");
        backArrowLabel.setFont("Bold.ttf");
        backArrowLabel.setTextSize(18);
        backArrowLabel.setTextColor("#FFEB1F1F");
        backArrowLabel.setWidth(-2);
        backArrowLabel.setPaddingLeft(7);
        backArrowLabel.setClickable(true);
        backArrowLabel.setHeight(-2);

        // Now Playing Text
        nowPlayingLabel =new TextLabel(this);
        nowPlayingRow.addView(nowPlayingLabel);
        nowPlayingLabel.getView().setId(2);
        nowPlayingLabel.setPaddingTop(7);
        nowPlayingLabel.setPaddingBottom(7);
        nowPlayingLabel.setText("正在播放");
        nowPlayingLabel.setFont("Bold.ttf");
        nowPlayingLabel.setTextSize(18);
        nowPlayingLabel.setTextColor("#FFFFFF");
        nowPlayingLabel.setWidth(-2);
        nowPlayingLabel.setClickable(true);
        nowPlayingLabel.setHeight(-2);

        // Clock Label
        clockLabel =new TextLabel(this);
        nowPlayingRow.addView(clockLabel);
        clockLabel.getView().setId(5);
        // Placeholder time, overwritten or hidden by init.
        clockLabel.setText("08:16");
        clockLabel.setPadding(7);
        clockLabel.setMarginLeft(7);
        clockLabel.setFont("Type.ttf");
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        clockLabel.setGravity(21);
        clockLabel.setHeight(-1);

        // Progress Ring
        loadingSpinner = new ProgressComponent(this);
        mainColumn.addView(loadingSpinner);
        loadingSpinner.getView().setId(24);
        loadingSpinner.setWidth(50);
        // The indeterminate ring sits in mainColumn, while playerColumn below starts hidden.
        loadingSpinner.setIndeterminate();
        loadingSpinner.setColor("#FFEB1F1F");
        loadingSpinner.setHeight(50);

        // Player Content Column
        playerColumn = new LinearLayoutBuilder(this);
        mainColumn.addView(playerColumn);
        playerColumn.getView().setId(6);
        playerColumn.setWidth(-1);
        // The player content starts hidden, so at first only the ring and the top row are visible.
        playerColumn.hide();
        playerColumn.setOrientation(1);
        playerColumn.setHeight(-1);

        // App Title Label
        appTitleLabel =new TextLabel(this);
        playerColumn.addView(appTitleLabel);
        appTitleLabel.getView().setId(104);
        appTitleLabel.setText("Lumo Music");
        appTitleLabel.setPadding(3);
        appTitleLabel.setVisible(false);
        appTitleLabel.setFont("Medium.ttf");
        appTitleLabel.setTextSize(23);
        appTitleLabel.setTextColor("#FFFFFF");
        appTitleLabel.setWidth(-1);
        appTitleLabel.setClickable(true);
        appTitleLabel.setMaxLines(2);
        // A weight of 15, against 1, 2, 1 and 1 for the rows below, gives the title or lyric area
        // most of the spare height.
        appTitleLabel.setWeight(15);
        appTitleLabel.setSelected(true);
        appTitleLabel.enableMarquee();
        appTitleLabel.setGravity(17);
        appTitleLabel.setHeight(-1);

        // Lyric View
        lyricView =new LrcPanel(this);
        playerColumn.addView(lyricView);
        lyricView.getView().setId(45);
        lyricView.setVisible(false);
        lyricView.setWidth(-1);
        lyricView.setClickable(true);
        lyricView.setWeight(15);
        lyricView.setHeight(-1);

        // Song Info Row
        songRow =new LinearLayoutBuilder(this);
        playerColumn.addView(songRow);
        songRow.getView().setId(7);
        songRow.setWidth(-1);
        songRow.setClickable(true);
        songRow.setLongClickable(true);
        songRow.setOrientation(1);
        songRow.setWeight(1);
        songRow.setGravity(16);
        songRow.setHeight(-2);

        // Title & Artist Row
        songTextRow =new LinearLayoutBuilder(this);
        songRow.addView(songTextRow);
        songTextRow.getView().setId(102);
        songTextRow.setMarginTop(5);
        songTextRow.setMarginBottom(5);
        songTextRow.setPaddingRight(10);
        songTextRow.setWidth(-1);
        songTextRow.setPaddingLeft(10);
        songTextRow.setOrientation(1);
        songTextRow.setCornerRadius(15);
        songTextRow.setMaxWidth(140);
        songTextRow.setHeight(-2);

        // Song Title
        titleText =new TextLabel(this);
        songTextRow.addView(titleText);
        titleText.getView().setId(47);
        titleText.setText("Lumo Music");
        titleText.setFont("Medium.ttf");
        titleText.setTextSize(19);
        titleText.setTextColor("#FFFFFF");
        titleText.setWidth(-1);
        titleText.setSingleLine();
        titleText.setMaxLines(1);
        titleText.enableMarquee();
        // Gravity 19 is LEFT (3) plus CENTER_VERTICAL (16), which left-aligns the marquee text.
        titleText.setGravity(19);
        titleText.setHeight(-2);

        // Artist Name
        artistText =new TextLabel(this);
        songTextRow.addView(artistText);
        artistText.getView().setId(48);
        artistText.setText("其它艺人");
        artistText.setFont("Regular.ttf");
        artistText.setTextSize(18);
        artistText.setTextColor("#FFFFFF");
        artistText.setWidth(-1);
        artistText.setSingleLine();
        artistText.setMaxLines(1);
        artistText.enableMarquee();
        artistText.setGravity(19);
        artistText.setHeight(-2);

        // Player Control Row
        controlRow =new LinearLayoutBuilder(this);
        playerColumn.addView(controlRow);
        controlRow.getView().setId(8);
        controlRow.setWidth(-1);
        controlRow.setOrientation(0);
        controlRow.setWeight(2);
        controlRow.setGravity(17);
        controlRow.setHeight(-2);

        // Previous Button
        prevButton =new ImageViewHolder(this);
        controlRow.addView(prevButton);
        prevButton.getView().setId(12);
        prevButton.setImage("ic_last.png");
        prevButton.setWidth(48);
        prevButton.setClickable(true);
        // Hidden by default; init sets its final visibility.
        prevButton.hide();
        prevButton.setHeight(48);

        // Play/Pause Button
        playButton =new ImageViewHolder(this);
        controlRow.addView(playButton);
        playButton.getView().setId(13);
        playButton.setMarginLeft(7);
        playButton.setImage("ic_play.png");
        playButton.setWidth(63);
        playButton.setMarginRight(7);
        playButton.setClickable(true);
        playButton.setHeight(63);

        // Next Button
        nextButton =new ImageViewHolder(this);
        controlRow.addView(nextButton);
        nextButton.getView().setId(14);
        nextButton.setImage("ic_next.png");
        nextButton.setWidth(48);
        nextButton.setClickable(true);
        nextButton.setHeight(48);

        // Progress Bar Row
        progressRow =new LinearLayoutBuilder(this);
        playerColumn.addView(progressRow);
        progressRow.getView().setId(28);
        progressRow.setWidth(-1);
        progressRow.setOrientation(1);
        progressRow.setWeight(1);
        progressRow.setGravity(17);
        progressRow.setHeight(-2);

        // Progress Bar
        progressBar =new SeekBarView(this);
        progressRow.addView(progressBar);
        progressBar.getView().setId(39);
        progressBar.setWidth(-1);
        progressBar.setHeight(-2);

        // Bottom Buttons Row
        buttonsRow =new LinearLayoutBuilder(this);
        playerColumn.addView(buttonsRow);
        buttonsRow.getView().setId(9);
        buttonsRow.setPaddingTop(3);
        buttonsRow.setPaddingBottom(3);
        buttonsRow.setWidth(-1);
        buttonsRow.setOrientation(0);
        buttonsRow.setWeight(1);
        buttonsRow.setCornerRadius(15);
        buttonsRow.setGravity(17);
        buttonsRow.setHeight(-2);

        // Menu Button
        menuButton =new ImageViewHolder(this);
        buttonsRow.addView(menuButton);
        menuButton.getView().setId(31);
        menuButton.setMarginLeft(20);
        menuButton.setImage("menu_512x512.png");
        menuButton.setWidth(25);
        menuButton.setClickable(true);
        menuButton.setHeight(25);

        // Volume Button
        volumeButton =new ImageViewHolder(this);
        buttonsRow.addView(volumeButton);
        volumeButton.getView().setId(15);
        volumeButton.setMarginLeft(15);
        volumeButton.setImage("volume_high_96x96.png");
        volumeButton.setWidth(25);
        volumeButton.setMarginRight(15);
        volumeButton.setClickable(true);
        volumeButton.setHeight(25);

        // Lyric Button
        lyricButton =new TextLabel(this);
        buttonsRow.addView(lyricButton);
        lyricButton.getView().setId(37);
        lyricButton.setText("词");
        lyricButton.setFont("Medium.ttf");
        lyricButton.setTextSize(18);
        lyricButton.setTextColor("#FFFFFF");
        lyricButton.setWidth(27);
        lyricButton.setMarginRight(20);
        lyricButton.setClickable(true);
        lyricButton.setSingleLine();
        lyricButton.setMaxLines(1);
        lyricButton.setGravity(17);
        lyricButton.setHeight(27);

        // Hidden Components Row
        hiddenRow =new LinearLayoutBuilder(this);
        playerColumn.addView(hiddenRow);
        hiddenRow.getView().setId(10);
        hiddenRow.setVisible(false);
        hiddenRow.setWidth(-1);
        hiddenRow.setOrientation(0);
        hiddenRow.setHeight(-2);

        // Sleep Timer
        sleepTimer =new ClockItem(this);
        hiddenRow.addView(sleepTimer);
        sleepTimer.getView().setId(19);
        sleepTimer.setWidth(-2);
        sleepTimer.setHeight(-2);

        // Refresh Timer
        refreshTimer =new ClockItem(this);
        hiddenRow.addView(refreshTimer);
        refreshTimer.getView().setId(23);
        refreshTimer.setWidth(-2);
        refreshTimer.setHeight(-2);

        // Menu View
        musicScanner = new TaskRunner(this);
        hiddenRow.addView(musicScanner);
        musicScanner.getView().setId(33);
        musicScanner.setWidth(-2);
        musicScanner.setHeight(-2);

        // Request Component
        lyricRequest =new RequestComponent(this);
        hiddenRow.addView(lyricRequest);
        lyricRequest.getView().setId(40);
        lyricRequest.setWidth(-2);
        lyricRequest.setHeight(-2);

        // Request Component
        albumRequest =new RequestComponent(this);
        hiddenRow.addView(albumRequest);
        albumRequest.getView().setId(41);
        albumRequest.setWidth(-2);
        albumRequest.setHeight(-2);

        // Permission Requester
        permissionHelper =new PermissionHelper(this);
        hiddenRow.addView(permissionHelper);
        permissionHelper.getView().setId(42);
        permissionHelper.setWidth(-2);
        permissionHelper.setHeight(-2);

        // Vibrator Component
        vibrationHelper =new VibrationHelper(this);
        hiddenRow.addView(vibrationHelper);
        vibrationHelper.getView().setId(43);
        vibrationHelper.setWidth(-2);
        vibrationHelper.setHeight(-2);

        // DynamicReceiverRegistrar
        registrar =new DynamicReceiverRegistrar(this);
        hiddenRow.addView(registrar);
        registrar.getView().setId(105);
        registrar.setWidth(-2);
        registrar.setHeight(-2);

        // The caller receives the root, whose children are the background image, the overlay, the
        // panel layer and the main column.
        return root;
    }

    /**
     * The notification is cancelled and shown again with whatever text the title and artist labels
     * hold right now. Those labels must therefore be updated before this is called.
     */
    public final void updateMediaInfo() {
        mediaControls.cancel();
        mediaControls.setTitle(titleText.getText());
        mediaControls.setContentText(artistText.getText());
        mediaControls.show();

    }

    public final void validateMusicPath() {
        // The check applies only in custom-path mode 3. If the stored path is not a directory (the
        // default is ""), the mode is set back to 0. Both language branches store the same value
        // and differ only in the message.
        if (AppUtil.getIntPref("音乐扫描路径") == 3) {
            if (!AppUtil.isDirectory(AppUtil.getStringPref("音乐自定路径", ""))) {
                if (AppUtil.getIntPref("语言选择")==1){
                    showMessage("Path is invalid");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                } else{
                    showMessage("自定义歌单路径无效，已切换为全盘扫描");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                }
            }
        }
    }

    public final void loadAlbumArt() {
        // The metadata comes from the playlist entry at currentIndex, so the playlist must already
        // hold that index.
        MusicMetadata metadata = new MusicMetadata(this, playlist.getItem(currentIndex));
        // The cover is written to a fixed cache file, which is then blurred into backgroundView.
        // If writing throws, the bundled background.jpg is copied there instead. A successful blur
        // returns early with the image shown. A failed blur, or a false 专辑封面22.4.21 preference
        // (true by default), hides the background.
        if (AppUtil.getBoolPref("专辑封面22.4.21",true)) {
            // 将专辑封面写入缓存
            AppUtil.createDirectory(StoragePaths.rootPath+"/BrideTia/cache/music/");
            // The previous track's cached image is removed before the new one is written to the
            // same path.
            AppUtil.deleteFile(StoragePaths.rootPath+"/BrideTia/cache/music/background.png");
            try {
                AppUtil.writeBytes(StoragePaths.rootPath+"/BrideTia/cache/music/background.png", metadata.cover);
            } catch (Exception ecpy) {
                AppUtil.copyAsset(instance,"background.jpg",StoragePaths.rootPath+"/BrideTia/cache/music/background.png");
            }
            try {
                AppUtil.setBlurredImage(backgroundView,StoragePaths.rootPath+"/BrideTia/cache/music/background.png");
                backgroundView.setVisible(true);
                return;
            } catch (Exception ecpy2) {
            }
        }
        backgroundView.setVisible(false);
    }

    public final void loadLyrics() {
        // The lyric path is the track path up to its last "." followed by ".lrc". For example,
        // /sdcard/Music/song.mp3 becomes /sdcard/Music/song.lrc. When no such file exists, a
        // single line timed at 00:00.00 is loaded so the panel still has a line to show.
        if (AppUtil.fileExists(StringUtils.left(playlist.getItem(currentIndex), StringUtils.lastIndexOf(playlist.getItem(currentIndex), ".", playlist.getItem(currentIndex).length() - 1)) + ".lrc")) {
            String lyricText = AppUtil.readFileOrEmpty(StringUtils.left(playlist.getItem(currentIndex), StringUtils.lastIndexOf(playlist.getItem(currentIndex), ".", playlist.getItem(currentIndex).length() - 1)) + ".lrc");
            lyricView.loadLyric(lyricText);
        } else {
            lyricView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
        }
    }
}
