/*
 * Drives the main player screen and holds the state its handler classes share. musicListAdapter
 * holds audio file paths collected by addMusicFiles, and currentIndex picks the entry that
 * loadAlbumCover and loadLyrics read. From that entry they derive a blurred cover image and a
 * sibling .lrc file. Three ClockItem timers feed handlers: sleepTimer drives CountdownTask,
 * clockTimer drives HourlyChimeTask and listeningTimer drives PlayTimeTracker. init also starts
 * PlaybackService, posts an ongoing notification that updateNotification later rebuilds from the
 * title and artist labels, and fills the two floating overlays.
 */
package com.bridetia.wearmusic;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

/**
 * Main player screen. createLayout creates every view and helper field, bindListeners attaches
 * handlers to them, and init applies the saved preferences. The last two dereference fields
 * that only createLayout assigns.
 */
public class ZhengzbfActivity extends BaseActivity {

	/**
	 * The constructor sets this, so it always points at the most recently constructed instance.
	 * init and the listeners reach the activity through it.
	 */
	public static ZhengzbfActivity instance;
	public int pendingAction;
	public SeekBarView progressBar;
	public int playState = 0;
	public ProgressComponent loadingSpinner;
	public int skipCount = 0;
	/**
	 * init sets both when the stored timer length is nonzero: duration from preferences,
	 * elapsed reset to 0.
	 */
	public int countdownMinutes;
	public int countdownSeconds;
	DynamicReceiverRegistrar receiverRegistrar;
	BluetoothHeadsetReceiver bluetoothReceiver;

	public TextItem titleLabel;
	public LinearLayoutBuilder mainView;
	public LinearLayoutBuilder contentRow;
	public LinearLayoutBuilder buttonRow;
	public LinearLayoutBuilder controlsView;
	private LinearLayoutBuilder listRow;
	public TaskRunner musicScanner;
	public TextItem artistLabel;
	public ToggleButton playButton;
	public ClockItem clockTimer;
	public ClockItem sleepTimer;
	private RequestComponent imageRequest;
	private RequestComponent textRequest;
	public OverlayPanel floatWindow;
	public OverlayPanel floatWindowSub;
	private LinearLayoutBuilder floatingInfoRow;
	private ToggleButton musicCircleIcon;
	private ToggleButton timerIcon;
	private ToggleButton exitIcon;
	private TextItem backgroundLabel;
	private TextItem timerLabel;
	private TextItem exitLabel;
	public LrcPanel lyricsView;
	private ToggleButton prevButton;
	private ToggleButton nextButton;
	private TextItem prevArrowLabel;
	public boolean lyricsMode;
	public boolean windowVisible;
	public boolean seeking = false;
	public boolean scanning = false;
	public boolean firstStart = true;
	public TextItem clockLabel;
	public TextItem lyricsButton;
	public VibrationHelper vibrationHelper;
	private ToggleButton menuIcon;
	public ScrollContainer exitMenuView;
	private ToggleButton volumeIcon;
	private TextItem nowPlayingLabel;
	private LinearLayoutBuilder nowPlayingRow;
	/**
	 * Built at construction with the no-argument constructor and never added to the layout, unlike
	 * sleepTimer and clockTimer. init gives it a 60000 ms interval only when the 耳机安全连续提醒 pref is
	 * on, and bindListeners attaches PlayTimeTracker to it.
	 */
	public ClockItem listeningTimer = new ClockItem();
	private PermissionHelper helpView;
	public LinearLayoutBuilder infoRow;
	private LinearLayoutBuilder titleRow;
	private LinearLayoutBuilder bottomRow;
	/**
	 * init configures and shows it once with a fixed title and placeholder artist.
	 * updateNotification cancels it and shows it again with the current label text.
	 */
	public NotificationHelper notificationHelper = new NotificationHelper();
	/**
	 * Index into musicListAdapter used by loadAlbumCover and loadLyrics. Neither method checks its
	 * range, so it must lie between 0 and the list size minus one.
	 */
	public int currentIndex;
	/**
	 * Each sub-screen object is created once per activity instance, during construction and before
	 * createLayout runs.
	 */
	public BaseActivity volumeScreen = new YinlkzActivity();
	
	public BaseActivity detailLibraryScreen = new BoflbActivity();
	
	public BaseActivity timerScreen = new DingsbfActivity();
	
	public BaseActivity libraryScreen = new JianjbflbActivity();
	
	public BaseActivity emptyScreen = new WuyytsActivity();
	
	public BaseActivity tipScreen = new HoutbftsActivity();
	
	/**
	 * Null until init creates a new, empty list, which replaces any earlier one. addMusicFiles
	 * appends file paths to it in scan order.
	 */
	public StringList musicListAdapter;
	public ToggleButton albumCoverView;
	/**
	 * Only its class is used, to build the Intent that init passes to startService.
	 */
	private PlaybackService mediaButtonReceiver = new PlaybackService();
	/**
	 * The same player is handed to lyricsView in init, and bindListeners sets its completion and
	 * tick listeners.
	 */
	public AudioPlayer audioPlayer = new AudioPlayer();
	public boolean timerPending, chimePending, navigating;
	public int continuousTicks, highVolumeTicks, randomIndex;
	private TextItem overlayText;

	public ZhengzbfActivity() {
		instance = this;
	}

	/**
	 * Must run after createLayout. Until then receiverRegistrar, helpView, the panels, the timers
	 * and the buttons are all null.
	 */
	@Override
	public final void init() {
		super.init();
		// Only the first call on a registrar registers anything. receiverRegistrar is a fresh
		// object from createLayout, so this registers one receiver for this custom action string.
		receiverRegistrar.registerAction("蓝牙耳机监听");
		((AudioManager)this.getSystemService("audio")).registerMediaButtonEventReceiver(new ComponentName(this.getPackageName(), com.bridetia.wearmusic.BluetoothHeadsetReceiver.class.getName()));
		bluetoothReceiver = new BluetoothHeadsetReceiver();
		IntentFilter filter = new IntentFilter();
		// 添加要监听的蓝牙连接事件
		filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		filter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
		filter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
		// 注册蓝牙连接事件的广播接收器
		this.registerReceiver(bluetoothReceiver, filter);
		// The default is false, so the 25 padding is applied only when 圆形 was stored as true.
		if (AppUtil.getBoolPref("圆形",false)){
			mainView.setPadding(25);
		}
		AppUtil.initPrefs(instance, "1001");
		AppUtil.savePrefBoolean("重启窗口", false);
		// Icon controls get 360, while infoRow gets 15, the same corner radius set on titleRow and
		// bottomRow in createLayout.
		AppUtil.setRippleBackground(prevButton, 360.0F, "#ffffff");
        AppUtil.setRippleBackground(playButton, 360.0F, "#ffffff");
        AppUtil.setRippleBackground(nextButton, 360.0F, "#ffffff");
        AppUtil.setRippleBackground(menuIcon, 360.0F, "#ffffff");
        AppUtil.setRippleBackground(infoRow, 15.0F, "#ffffff");
        AppUtil.setRippleBackground(volumeIcon, 360.0F, "#ffffff");
        AppUtil.setRippleBackground(lyricsButton, 360.0F, "#ffffff");
		helpView.requestPermissions("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
        // This runs before the scan mode is read below. A mode 3 entry with an invalid folder has
        // therefore already been reset to 0 and creates no directory.
        checkMusicPath();
		// Each init replaces the list, which drops paths from an earlier scan. addMusicFiles needs
		// this object to exist before it appends.
		musicListAdapter = new StringList();

        // Modes 1 and 2 create their fixed folder. Mode 0, which checkMusicPath falls back to, and
        // mode 3 create nothing here.
        if (AppUtil.getIntPref("音乐扫描路径") == 1) {
            AppUtil.createDirectory("/sdcard/BrideTia/music");
        } else if (AppUtil.getIntPref("音乐扫描路径") == 2) {
            AppUtil.createDirectory("/sdcard/Music");
        }
		// The same key and default (true) also gate clockTimer below. The clock text is written
		// only here, so keep both checks on the same key.
		if (AppUtil.getBoolPref("顶部时间", true)) {
            clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
			clockLabel.setVisible(true);
		} else {
			clockLabel.setVisible(false);
		}

		// A nonzero stored length starts sleepTimer ticking every 1000 ms from elapsed 0,
		// feeding CountdownTask from bindListeners. Zero sets interval 0 and disables the timer.
		if (AppUtil.getIntPref("定时时长") != 0) {
            countdownMinutes = AppUtil.getIntPref("定时时长");
            countdownSeconds = 0;
            sleepTimer.setEnabled(true);
            sleepTimer.setInterval(1000);
            // Language pref 1 selects the English toast; any other value gives the Chinese text,
            // the same split checkMusicPath uses.
            if (AppUtil.getIntPref("语言选择") == 1) {
                showToast("Timing is enabled");
            } else {
                showToast("定时已启用");
            }
		} else {
			sleepTimer.setInterval(0);
            sleepTimer.setEnabled(false);
		}
		// The default is false, so the seek bar stays hidden unless 进度条 was stored as true.
		if (AppUtil.getBoolPref("进度条", false)) {
			progressBar.setVisible(true);
		} else {
			progressBar.setVisible(false);
		}
		// clockTimer ticks every 1000 ms into HourlyChimeTask, and only while the top clock is
		// enabled.
		if (AppUtil.getBoolPref("顶部时间", true)) {
            clockTimer.setEnabled(true);
            clockTimer.setInterval(1000);
		} else {
			clockTimer.setInterval(0);
            clockTimer.setEnabled(false);
		}

        // Only the main prevButton is affected. The floating window's previous toggle is built
        // separately further down.
        if (AppUtil.getBoolPref("禁用上一首", false)) {
            prevButton.setVisible(false);
        } else {
            prevButton.setVisible(true);
        }
        if (progressBar.isTracking()) {
            progressBar.stopTracking();
		}
	    // Deletes this marker file on every init whenever it exists.
	    if (AppUtil.fileExists("/sdcard/Nimbo/music/.nomeida")) {
            AppUtil.deleteFile("/sdcard/Nimbo/music/.nomeida");
		}
		// lyricsView and the ProgressBarUpdater from bindListeners both work from this one player.
		// The colour setters that follow take no arguments, so the colours come from the panel
		// itself.
		lyricsView.setAudioPlayer(audioPlayer);
		lyricsView.setCurrentTextColor();
		lyricsView.setTimelineGray();
		lyricsView.setNormalTextColor();
		// One-time hint: the flag defaults to false and is set true here. The toast therefore
		// appears only on the init that flips it.
		if (!AppUtil.getBoolPref("返回桌面手势", false)) {
            AppUtil.savePrefBoolean("返回桌面手势", true);
			showToast("要快速返回桌面（后台播放），可尝试按住中间的歌名显示区域；要退出播放，请点按左上角。");
		}
		
		// 60000 ms gives one tick a minute into PlayTimeTracker. Only the interval is set
		// here.
		if (AppUtil.getBoolPref("耳机安全连续提醒", false)) {
            listeningTimer.setInterval(60000);
		}
		// Runs on each init. Calling startService on a service that is already running delivers
		// the intent again rather than starting a second copy.
		Intent intent = new Intent(this, mediaButtonReceiver.getClass());
        startService(intent);
		// The notification is made ongoing and not auto-cancelled. Its fixed title and placeholder
		// artist stay until updateNotification replaces them with the labels.
		notificationHelper.createChannel("媒体控件",
				"媒体控件");
		notificationHelper.setContentActivity(instance);
		notificationHelper.disableAutoCancel();
		notificationHelper.setOngoing();
		notificationHelper.setTitle("Nimbo Music");
		notificationHelper.setContentText("未知艺人");
		notificationHelper.show();
		// The first overlay's content is built in a ComponentContainer keyed by name. Its root is
		// capped at width 90 and holds a translucent column with one horizontal row. That row has
		// previous, play and next toggles that start hidden, plus the '〉' text, which stays
		// visible.
		ComponentContainer floatContainer = new ComponentContainer();
		RootLayout floatRootLayout = new RootLayout(this);
		floatContainer.putComponent("syDmAFDXxDTNfmyH", floatRootLayout);
		// -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT constants, and the same pair
		// appears throughout createLayout.
		floatRootLayout.setWidth(-1);
		floatRootLayout.setCornerRadius(15);
		floatRootLayout.setMaxWidth(90);
		floatRootLayout.setHeight(-1);
        LinearLayoutBuilder floatLayoutBuilder1 = new LinearLayoutBuilder(this);
		floatContainer.putComponent("线性布局_悬浮", floatLayoutBuilder1);
		floatRootLayout.addView(floatLayoutBuilder1);
        // 线性布局添加到floatRootLayout
		floatLayoutBuilder1.getView().setId(1);
		floatLayoutBuilder1.setPadding(5);
        // An ARGB alpha of 0x99 is 153 of 255, about 60% opaque black. overlayText in createLayout
        // uses the same colour.
        floatLayoutBuilder1.setBackgroundColor("#99000000");
        floatLayoutBuilder1.setWidth(-2);
        floatLayoutBuilder1.setOrientation(1);
        floatLayoutBuilder1.setHeight(-2);
        LinearLayoutBuilder floatLayoutBuilder2 = new LinearLayoutBuilder(this);
		floatContainer.putComponent("线性布局_2区", floatLayoutBuilder2);
		floatLayoutBuilder1.addView(floatLayoutBuilder2);
        // 线性布局添加到线性布局
		floatLayoutBuilder2.getView().setId(1);
        floatLayoutBuilder2.setOrientation(0);
		floatLayoutBuilder2.setGravity(16);
        ToggleButton prevToggle = new ToggleButton(this);
		floatContainer.putComponent("图片框_悬浮上一首", prevToggle);
		floatLayoutBuilder2.addView(prevToggle);
        // 图片框添加到线性布局
		prevToggle.getView().setId(3);
        // Hidden at first. Tapping infoText runs ToggleVisibilityAction, which is given all three
        // toggles and the text itself.
        prevToggle.setVisible(false);
        prevToggle.setMarginRight(7);
        prevToggle.setImage("ic_last.png");
        prevToggle.setWidth(30);
        prevToggle.setClickable(true);
        prevToggle.setHeight(30);
        ToggleButton playToggle1 = new ToggleButton(this);
		floatContainer.putComponent("图片框_悬浮控制", playToggle1);
		floatLayoutBuilder2.addView(playToggle1);
        // 图片框添加到线性布局
		playToggle1.getView().setId(2);
        playToggle1.setVisible(false);
        playToggle1.setMarginRight(7);
        playToggle1.setImage("ic_pause.png");
        playToggle1.setWidth(35);
        playToggle1.setClickable(true);
        playToggle1.setHeight(35);
        ToggleButton nextToggle = new ToggleButton(this);
		floatContainer.putComponent("图片框_悬浮下一首", nextToggle);
		floatLayoutBuilder2.addView(nextToggle);
        // 图片框添加到线性布局
		nextToggle.getView().setId(3);
        nextToggle.setVisible(false);
        nextToggle.setImage("ic_next.png");
        nextToggle.setWidth(30);
        nextToggle.setClickable(true);
        nextToggle.setHeight(30);
        TextItem infoText = new TextItem(this);
		floatContainer.putComponent("文本框_悬浮精简", infoText);
		floatLayoutBuilder2.addView(infoText);
        // 文本框添加到线性布局
		infoText.getView().setId(4);
        infoText.setText("  〉 ");
        infoText.setTextSize(17);
        infoText.setTextColor("#FFFFFF");
        infoText.setWidth(-2);
        infoText.setClickable(true);
        infoText.setGravity(17);
        infoText.setHeight(30);
        floatWindow.setContent(floatContainer);
		// These lookups use the same keys that were passed to putComponent above, so a renamed key
		// must change in both places.
		playToggle1 = (ToggleButton) floatContainer.getComponent("图片框_悬浮控制");
		nextToggle = (ToggleButton) floatContainer.getComponent("图片框_悬浮下一首");
		prevToggle = (ToggleButton) floatContainer.getComponent("图片框_悬浮上一首");
		infoText = (TextItem) floatContainer.getComponent("文本框_悬浮精简");
		AppUtil.setRippleBackground(playToggle1, 360.0F, "#FFFFFF");
		AppUtil.setRippleBackground(prevToggle, 360.0F, "#FFFFFF");
		AppUtil.setRippleBackground(nextToggle, 360.0F, "#FFFFFF");
		// The previous and next listeners also receive playToggle1 rather than their own toggle,
		// so every handler in the row has the play toggle.
		playToggle1.clickListener = new PlayToggleListener(this, playToggle1);
        prevToggle.clickListener = new PlayPreviousWithIconListener(this, playToggle1);
        nextToggle.clickListener = new PlayNextWithIconListener(this, playToggle1);
        infoText.clickListener = new ToggleVisibilityAction(nextToggle, playToggle1, prevToggle, infoText);
        // The second overlay holds only a 1×1 root whose colour has alpha 00, so it shows nothing
        // visible.
        ComponentContainer componentContainer1 = new ComponentContainer();

		RootLayout rootLayout = new RootLayout(this);
		componentContainer1.putComponent("zvmWNxfhcsIXrolc", rootLayout);
		rootLayout.setBackgroundColor("#00FFFFFF");
        rootLayout.setWidth(1);
        rootLayout.setHeight(1);
        
        floatWindowSub.setContent(componentContainer1);
		
		// The flag defaults to true and is cleared before the check, so this block runs at most
		// once. The dialog appears only if battery optimization is still applied at that moment.
		if (AppUtil.getBoolPref("后台提示2.1", true)) {
            AppUtil.savePrefBoolean("后台提示2.1", false);
			if (!AppUtil.isBatteryOptimizationIgnored(instance)) {
				// 未开启后台保护，显示提示
                showDialog("推荐开启后台保护", "您可在抬腕听歌设置中开启全新的后台保护，以防止听歌被杀后台（很多情况下的闪退其实都是杀后台）。");
			}
		}
		// The threshold is 60% of the maximum volume, computed as a double. With a maximum of 15
		// it is 9.0, so a current volume of 10 triggers the toast, which prints '9.0'.
		if (AppUtil.getBoolPref("耳机安全高音量提醒", false) && AppUtil.getCurrentVolume(instance) > AppUtil.getMaxVolume(instance) * 0.6) {
            showToast("当前音量偏大，建议将音量调小到" + AppUtil.getMaxVolume(instance) * 0.6 + "以内");
		}
	}
	
	// 递归扫描目录，收集其中的音频文件
	public final void addMusicFiles(String path) {
		// Walks the tree depth-first. Each subfolder is scanned in full at the point where it
		// appears in the listing, so paths keep the listing order within each level.
		String[] paths = AppUtil.listFilePaths(path);
		for (int i = 0; i < paths.length; ++i) {
			if (AppUtil.isDirectory(paths[i])) {
				this.addMusicFiles(paths[i]);
			} else if(paths[i].endsWith(".mp3") || paths[i].endsWith(".ogg") || paths[i].endsWith(".aac") || paths[i].endsWith(".flac") || paths[i].endsWith(".wav") || paths[i].endsWith(".m4a")){
				// Reached only for non-directories whose path ends in one of six lowercase
				// extensions. endsWith is case-sensitive, so 'a.MP3' is skipped.
				musicListAdapter.add(paths[i]);
			}
		}
	}
	
	/**
	 * Also requires createLayout to have run, because every target field here is assigned there.
	 */
	@Override
	public final void bindListeners() {
		// startListener, destroyListener, refreshHandler and resumeListener are set on the static
		// instance, which is the most recently constructed activity. Every other listener goes on
		// this activity's own fields.
		instance.startListener = new EmptyListHandler(this);
		// prevArrowLabel控件的点击事件
		prevArrowLabel.clickListener = new ExitPromptCloseHandler(this);
		// nowPlayingLabel控件的点击事件
		nowPlayingLabel.clickListener = new ExitPromptClickHandler(this);
		instance.destroyListener = new PlaybackCleanupHandler(this);
		instance.refreshHandler = new FloatWindowRefresher(this);
		// A long press on infoRow, which createLayout made long-clickable, runs
		// ShowExitMenuListener. No plain click listener is bound to it here.
		infoRow.longClickListener = new ShowExitMenuListener(this);
		// floatingInfoRow控件的点击事件
		floatingInfoRow.clickListener = new ShowMainViewListener(this);
		// musicCircleIcon控件的点击事件
		musicCircleIcon.clickListener = new ShowMainViewRefreshListener(this);
		// timerIcon控件的点击事件
		timerIcon.clickListener = new OpenTimerPageListener(this);
		// exitIcon控件的点击事件
		exitIcon.clickListener = new ShowMainPanelListener(this);
		// playButton控件的点击事件
		playButton.clickListener = new PlayPauseToggleListener(this);
		// 下一首的点击事件
		nextButton.clickListener = new PlayNextTrackListener(this);
		// 上一首的点击事件
		prevButton.clickListener = new PlayPreviousTrackListener(this);
		// One PlaybackModeListener handles every completion of audioPlayer, and ProgressBarUpdater
		// below receives its ticks.
		audioPlayer.completionListener = new PlaybackModeListener(this);
		volumeIcon.clickListener = new OpenVolumePageListener(this);
	    // 定时器监听
	    sleepTimer.tickListener = new CountdownTask(this);
	    clockTimer.tickListener = new HourlyChimeTask(this);
	    audioPlayer.tickListener = new ProgressBarUpdater(this);
	    // 进度条拖动
	    progressBar.startListener = new SeekStartListener2(this);
	    progressBar.progressListener = new SeekProgressListener(this);
	    progressBar.stopListener = new SeekStopListener2(this);
	    lyricsButton.clickListener = new LyricsModeToggleListener(this);
	    // The scanner runs MusicScanListener as its background task and ResumeLastTrackListener
	    // when that task finishes.
	    musicScanner.backgroundTask = new MusicScanListener(this);
       musicScanner.finishListener = new ResumeLastTrackListener(this);
	    menuIcon.clickListener = new DetailLibraryListener(this);
       instance.resumeListener = new StartupHandler(this);
	    floatWindow.showListener = new WindowCenterer(this);
		// BluetoothCommandHandler goes on the registrar. The registrar's ActionBroadcastReceiver
		// was built with a reference to the registrar, not to this handler.
		receiverRegistrar.itemSelectListener = new BluetoothCommandHandler(this);
		listeningTimer.tickListener = new PlayTimeTracker(this);
	}
	
	@Override
	public final ViewFactory createLayout() {
		// The 175×190 root takes its children in this order: cover image, dim overlay, hidden exit
		// menu, then the player column, which itself contains a hidden helper row.
		RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        albumCoverView = new ToggleButton(this);
        rootLayout.addView(albumCoverView);
        albumCoverView.getView().setId(103);
        albumCoverView.setWidth(-1);
        // Center-crop fills the whole root. loadAlbumCover sets the blurred image and decides
        // whether the cover is shown.
        albumCoverView.scaleCenterCrop();
        albumCoverView.setHeight(-1);
        overlayText = new TextItem(this);
        rootLayout.addView(overlayText);
        overlayText.getView().setId(104);
        overlayText.setBackgroundColor("#99000000");
        overlayText.setWidth(-1);
        overlayText.setHeight(-1);
        // Starts hidden and covers the whole root. Inside, floatingInfoRow stacks three 50×50
        // icons, each with a label below it.
        exitMenuView = new ScrollContainer(this);
        rootLayout.addView(exitMenuView);
        exitMenuView.setVisible(false);
        exitMenuView.setBackgroundColor("#000000");
        exitMenuView.setWidth(-1);
        exitMenuView.setHeight(-1);
        floatingInfoRow = new LinearLayoutBuilder(this);
        exitMenuView.addView(floatingInfoRow);
        floatingInfoRow.getView().setId(1);
        floatingInfoRow.setWidth(-1);
        floatingInfoRow.setClickable(true);
        floatingInfoRow.setOrientation(1);
        floatingInfoRow.setGravity(17);
        floatingInfoRow.setHeight(-1);
        musicCircleIcon = new ToggleButton(this);
        floatingInfoRow.addView(musicCircleIcon);
        musicCircleIcon.getView().setId(2);
        musicCircleIcon.setMarginTop(14);
        musicCircleIcon.setImage("music_circle_48x48.png");
        musicCircleIcon.setWidth(50);
        musicCircleIcon.setClickable(true);
        musicCircleIcon.setLongClickable(true);
        musicCircleIcon.scaleToFit();
        musicCircleIcon.setHeight(50);
        backgroundLabel = new TextItem(this);
        floatingInfoRow.addView(backgroundLabel);
        backgroundLabel.getView().setId(3);
        backgroundLabel.setMarginTop(5);
        backgroundLabel.setText("后台播放");
        backgroundLabel.setTextSize(16);
        backgroundLabel.setTextColor("#FFFFFF");
        backgroundLabel.setWidth(-1);
        backgroundLabel.setGravity(17);
        backgroundLabel.setHeight(-2);
        timerIcon = new ToggleButton(this);
        floatingInfoRow.addView(timerIcon);
        timerIcon.getView().setId(4);
        timerIcon.setMarginTop(14);
        timerIcon.setImage("camera_timer_48x48.png");
        timerIcon.setWidth(50);
        timerIcon.setClickable(true);
        timerIcon.setLongClickable(false);
        timerIcon.scaleToFit();
        timerIcon.setHeight(50);
        timerLabel = new TextItem(this);
        floatingInfoRow.addView(timerLabel);
        timerLabel.getView().setId(5);
        timerLabel.setMarginTop(5);
        timerLabel.setText("定时关闭");
        timerLabel.setTextSize(16);
        timerLabel.setTextColor("#FFFFFF");
        timerLabel.setWidth(-1);
        timerLabel.setGravity(17);
        timerLabel.setHeight(-2);
        exitIcon = new ToggleButton(this);
        floatingInfoRow.addView(exitIcon);
        exitIcon.getView().setId(4);
        exitIcon.setMarginTop(14);
        exitIcon.setImage("ic_exit.png");
        exitIcon.setWidth(50);
        exitIcon.setClickable(true);
        exitIcon.setLongClickable(false);
        exitIcon.scaleToFit();
        exitIcon.setHeight(50);
        exitLabel = new TextItem(this);
        floatingInfoRow.addView(exitLabel);
        exitLabel.getView().setId(5);
        exitLabel.setMarginTop(5);
        exitLabel.setTextSize(16);
        exitLabel.setTextColor("#FFFFFF");
        exitLabel.setWidth(-1);
        exitLabel.setGravity(17);
        exitLabel.setHeight(-2);
        // The visible player column. init pads it by 25 on round screens.
        mainView = new LinearLayoutBuilder(this);
        rootLayout.addView(mainView);
        mainView.getView().setId(1);
        mainView.setVisible(true);
        mainView.setWidth(-1);
        mainView.setOrientation(1);
        mainView.setHeight(-1);
		// Horizontal header: the back arrow and the 正在播放 label take their text width, and the
		// clock takes the rest of the row.
		nowPlayingRow = new LinearLayoutBuilder(this);
        mainView.addView(nowPlayingRow);
		nowPlayingRow.getView().setId(2);
        nowPlayingRow.setWidth(-1);
        nowPlayingRow.setOrientation(0);
        nowPlayingRow.setGravity(16);
        nowPlayingRow.setHeight(-2);
		prevArrowLabel = new TextItem(this);
        nowPlayingRow.addView(prevArrowLabel);
        prevArrowLabel.getView().setId(2);
        prevArrowLabel.setPaddingTop(7);
        prevArrowLabel.setPaddingBottom(7);
        prevArrowLabel.setText("← ");
        prevArrowLabel.setFont("Bold.ttf");
        prevArrowLabel.setTextSize(18);
        prevArrowLabel.setTextColor("#FFEB1F1F");
        prevArrowLabel.setWidth(-2);
        prevArrowLabel.setPaddingLeft(7);
        prevArrowLabel.setClickable(true);
        prevArrowLabel.setHeight(-2);
		nowPlayingLabel = new TextItem(this);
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
		clockLabel = new TextItem(this);
        nowPlayingRow.addView(clockLabel);
        clockLabel.getView().setId(5);
        // Placeholder only. init writes the real HH:mm time or hides the label.
        clockLabel.setText("08:16");
        clockLabel.setPadding(7);
        clockLabel.setMarginRight(7);
        clockLabel.setFont("Type.ttf");
        clockLabel.setTextSize(18);
        clockLabel.setTextColor("#FFFFFF");
        clockLabel.setWidth(-1);
        // 21 equals Android's Gravity CENTER_VERTICAL (16) plus RIGHT (5), which keeps the clock
        // text at the right end of the row.
        clockLabel.setGravity(21);
        clockLabel.setHeight(-1);
        // A 50×50 indeterminate spinner between the header and contentRow; nothing in this method
        // hides it.
        loadingSpinner = new ProgressComponent(this);
        mainView.addView(loadingSpinner);
        loadingSpinner.getView().setId(9);
        loadingSpinner.setWidth(50);
        loadingSpinner.setIndeterminate();
        loadingSpinner.setColor("#FFEB1F1F");
        loadingSpinner.setHeight(50);
		
        contentRow = new LinearLayoutBuilder(this);
        mainView.addView(contentRow);
        contentRow.getView().setId(6);
        contentRow.setWidth(-1);
        contentRow.applyDefaultStyle();
        contentRow.setOrientation(1);
        contentRow.setHeight(-1);
		// Weights in contentRow are lyrics 15, info 1, buttons 2, controls 1 and bottom 1. When
		// the lyrics view is visible it gets 15 of 20 shares, i.e. 75%.
		lyricsView = new LrcPanel(this);
        contentRow.addView(lyricsView);
        lyricsView.getView().setId(46);
        lyricsView.setVisible(false);
        lyricsView.setWidth(-1);
        lyricsView.setWeight(15);
        lyricsView.setHeight(-1);
        // Clickable and long-clickable, but bindListeners binds only its long click. Its child
        // titleRow is capped at width 140 inside the 175 root.
        infoRow = new LinearLayoutBuilder(this);
        contentRow.addView(infoRow);
        infoRow.getView().setId(7);
        infoRow.setWidth(-1);
        infoRow.setClickable(true);
        infoRow.setLongClickable(true);
        infoRow.setOrientation(1);
        infoRow.setWeight(1);
        infoRow.setGravity(16);
        infoRow.setHeight(-2);
        titleRow = new LinearLayoutBuilder(this);
        infoRow.addView(titleRow);
        titleRow.getView().setId(11);
        titleRow.setMarginBottom(5);
        titleRow.setPaddingRight(10);
        titleRow.setWidth(-1);
        titleRow.setPaddingLeft(10);
        titleRow.setOrientation(1);
        titleRow.setCornerRadius(15);
        titleRow.setMaxWidth(140);
        titleRow.setHeight(-2);
        // Title and artist are single-line marquees. updateNotification copies their text, so they
        // must hold the current track before it runs.
        titleLabel = new TextItem(this);
        titleRow.addView(titleLabel);
        titleLabel.getView().setId(47);
        titleLabel.setMarginTop(5);
        titleLabel.setText("Nimbo Music");
        titleLabel.setFont("Medium.ttf");
        titleLabel.setTextSize(19);
        titleLabel.setTextColor("#FFFFFF");
        titleLabel.setWidth(-1);
        titleLabel.setSingleLine();
        titleLabel.setMaxLines(1);
        titleLabel.enableMarquee();
        titleLabel.setGravity(19);
        titleLabel.setHeight(-2);
		artistLabel = new TextItem(this);
        titleRow.addView(artistLabel);
		artistLabel.getView().setId(48);
        artistLabel.setText("其它艺人");
        artistLabel.setFont("Regular.ttf");
        artistLabel.setTextSize(18);
        artistLabel.setTextColor("#FFFFFF");
        artistLabel.setWidth(-1);
        artistLabel.setSingleLine();
        artistLabel.setMaxLines(1);
        artistLabel.enableMarquee();
        artistLabel.setGravity(19);
        artistLabel.setHeight(-2);
		buttonRow = new LinearLayoutBuilder(this);
        contentRow.addView(buttonRow);
        buttonRow.getView().setId(8);
        buttonRow.setWidth(-1);
        buttonRow.setOrientation(0);
        buttonRow.setWeight(2);
        buttonRow.setGravity(17);
        buttonRow.setHeight(-2);
        prevButton = new ToggleButton(this);
        buttonRow.addView(prevButton);
        prevButton.getView().setId(12);
        prevButton.setImage("ic_last.png");
        prevButton.setWidth(48);
        prevButton.setClickable(true);
        prevButton.applyDefaultStyle();
        prevButton.setHeight(48);

        // With margins, the row needs 48 + 7 + 63 + 7 + 48 = 173, just under the root's 175.
        playButton = new ToggleButton(this);
        buttonRow.addView(playButton);

        playButton.getView().setId(13);
        playButton.setMarginRight(7);
        playButton.setImage("ic_play.png");
        playButton.setWidth(63);
		playButton.setMarginLeft(7);
        playButton.setClickable(true);
        playButton.setHeight(63);

        nextButton = new ToggleButton(this);
        buttonRow.addView(nextButton);
        nextButton.getView().setId(14);
        nextButton.setImage("ic_next.png");
        nextButton.setWidth(48);
        nextButton.setClickable(true);
        nextButton.setHeight(48);
		controlsView = new LinearLayoutBuilder(this);
        contentRow.addView(controlsView);
        controlsView.getView().setId(28);
        controlsView.setWidth(-1);
        controlsView.setOrientation(1);
        controlsView.setWeight(1);
        controlsView.setGravity(17);
        controlsView.setHeight(-2);
		// init shows or hides the bar from the 进度条 pref and stops any drag still in progress.
		progressBar = new SeekBarView(this);
        controlsView.addView(progressBar);
        progressBar.getView().setId(39);
        progressBar.setWidth(-1);
        progressBar.setHeight(-2);
		bottomRow = new LinearLayoutBuilder(this);
        contentRow.addView(bottomRow);
        bottomRow.getView().setId(9);
        bottomRow.setPaddingTop(3);
        bottomRow.setPaddingBottom(3);
        bottomRow.setWidth(-1);
        bottomRow.setOrientation(0);
        bottomRow.setWeight(1);
        bottomRow.setCornerRadius(15);
        bottomRow.setGravity(17);
        bottomRow.setHeight(-2);
        // Holds three small controls: the menu and volume icons at 25×25 and the lyrics text at
        // 27×27, each given a click listener in bindListeners.
        menuIcon = new ToggleButton(this);
        bottomRow.addView(menuIcon);
        menuIcon.getView().setId(31);
        menuIcon.setMarginRight(20);
        menuIcon.setImage("menu_512x512.png");
        menuIcon.setWidth(25);
        menuIcon.setClickable(true);
        menuIcon.setHeight(25);
        volumeIcon = new ToggleButton(this);
        bottomRow.addView(volumeIcon);
        volumeIcon.getView().setId(15);
        volumeIcon.setMarginRight(15);
        volumeIcon.setImage("volume_high_96x96.png");
        volumeIcon.setWidth(25);
        volumeIcon.setMarginLeft(15);
        volumeIcon.setClickable(true);
        volumeIcon.setHeight(25);
        lyricsButton = new TextItem(this);
        bottomRow.addView(lyricsButton);
        lyricsButton.getView().setId(37);
        lyricsButton.setText("词");
        lyricsButton.setFont("Medium.ttf");
        lyricsButton.setTextSize(18);
        lyricsButton.setTextColor("#FFFFFF");
        lyricsButton.setWidth(27);
        lyricsButton.setMarginLeft(20);
        lyricsButton.setClickable(true);
        lyricsButton.setSingleLine();
        lyricsButton.setMaxLines(1);
        lyricsButton.setGravity(17);
        lyricsButton.setHeight(27);
        // A hidden row for the helper components: timers, scanner, requests, overlays, permission,
        // vibration and the receiver registrar. Other methods reach each of them through its
        // field.
        listRow = new LinearLayoutBuilder(this);
        contentRow.addView(listRow);
        listRow.getView().setId(10);
        listRow.setVisible(false);
        listRow.setWidth(-1);
        listRow.setOrientation(0);
        listRow.setHeight(-2);
        sleepTimer = new ClockItem(this);
        listRow.addView(sleepTimer);
        sleepTimer.getView().setId(19);
        sleepTimer.setWidth(-2);
        sleepTimer.setHeight(-2);
        clockTimer = new ClockItem(this);
        listRow.addView(clockTimer);
        clockTimer.getView().setId(23);
        clockTimer.setWidth(-2);
        clockTimer.setHeight(-2);
        musicScanner = new TaskRunner(this);
        listRow.addView(musicScanner);
        musicScanner.getView().setId(33);
        musicScanner.setWidth(-2);
        musicScanner.setHeight(-2);
        textRequest = new RequestComponent(this);
        listRow.addView(textRequest);
        textRequest.getView().setId(40);
        textRequest.setWidth(-2);
        textRequest.setHeight(-2);
        imageRequest = new RequestComponent(this);
        listRow.addView(imageRequest);
        imageRequest.getView().setId(41);
        imageRequest.setWidth(-2);
        imageRequest.setHeight(-2);
        floatWindow = new OverlayPanel(this);
        listRow.addView(floatWindow);
        floatWindow.getView().setId(42);
        floatWindow.setWidth(-2);
        floatWindow.setHeight(-2);
        floatWindowSub = new OverlayPanel(this);
        listRow.addView(floatWindowSub);
        floatWindowSub.getView().setId(106);
        floatWindowSub.setWidth(-2);
        floatWindowSub.setHeight(-2);
        helpView = new PermissionHelper(this);
        listRow.addView(helpView);
        helpView.getView().setId(43);
        helpView.setWidth(-2);
        helpView.setHeight(-2);
        vibrationHelper = new VibrationHelper(this);
        listRow.addView(vibrationHelper);
        vibrationHelper.getView().setId(44);
        vibrationHelper.setWidth(-2);
        vibrationHelper.setHeight(-2);
        // init calls registerAction on this object, so it must exist before init runs.
        receiverRegistrar = new DynamicReceiverRegistrar(this);
        listRow.addView(receiverRegistrar);
        receiverRegistrar.getView().setId(105);
        receiverRegistrar.setWidth(-2);
        receiverRegistrar.setHeight(-2);
		return rootLayout;
	}
	
    public final void updateNotification() {
        // Cancels first, then rebuilds from the label text, so the notification shown afterward
        // mirrors titleLabel and artistLabel at the time of the call.
        notificationHelper.cancel();
        notificationHelper.setTitle(titleLabel.getText());
        notificationHelper.setContentText(artistLabel.getText());
        notificationHelper.show();
    }
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}
	
	public final void checkMusicPath() {
		// Only mode 3 is validated. Both branches reset the mode to 0 and differ only in the toast
		// language; for example, mode 3 pointing at a removed folder becomes 0 with one toast.
		if (AppUtil.getIntPref("音乐扫描路径") == 3 &&!AppUtil.isDirectory(AppUtil.getStringPref("音乐自定路径", ""))) {
			if (AppUtil.getIntPref("语言选择") == 1) {
				showToast("Path is invalid");
				AppUtil.savePrefInt("音乐扫描路径", 0);
			} else {
				showToast("自定义歌单路径无效，已切换为全盘扫描");
                AppUtil.savePrefInt("音乐扫描路径", 0);
            }
        }
    }
	
	/**
	 * Reads the track at currentIndex, which must be a valid index into musicListAdapter. The
	 * cover bytes go to a fixed cache file; if that write throws, background.jpg from the assets
	 * is copied to the same name instead. If the setting is off or blurring throws, the cover
	 * stays hidden.
	 */
	public final void loadAlbumCover() {
        // Metadata is read even when the cover pref is off, so the currentIndex precondition
        // applies in either case.
        MusicMetadata metadata = new MusicMetadata(this, musicListAdapter.getText(currentIndex));
        if (AppUtil.getBoolPref("专辑封面22.4.21", true)) {
            AppUtil.createDirectory(StoragePaths.sdcardPath + "/BrideTia/cache/music/");
            // Removing the old file first means the cover left at this path comes from this call's
            // write or asset copy, not from a previous track.
            AppUtil.deleteFile(StoragePaths.sdcardPath + "/BrideTia/cache/music/background.png");
            try {
                AppUtil.writeBytes(StoragePaths.sdcardPath + "/BrideTia/cache/music/background.png", metadata.cover);
            } catch (Exception e) {
                AppUtil.copyAsset(instance, "background.jpg", StoragePaths.sdcardPath + "/BrideTia/cache/music/background.png");
            }
            try {
                AppUtil.setBlurredImage(albumCoverView, StoragePaths.sdcardPath + "/BrideTia/cache/music/background.png");
                albumCoverView.setVisible(true);
                // Returning here skips the hide below, so the cover is shown only after a
                // successful blur.
                return;
            } catch (Exception ignored) {
            }
        }
        albumCoverView.setVisible(false);
    }
	
	public final void loadLyrics() {
        // The .lrc path is the track path cut at its last '.', found by searching back from the
        // final character, with '.lrc' appended. For example, '/sdcard/Music/a.mp3' gives
        // '/sdcard/Music/a.lrc'. The same expression is built again for the read.
        if (AppUtil.fileExists(StringUtils.left(musicListAdapter.getText(currentIndex), StringUtils.lastIndexOf(musicListAdapter.getText(currentIndex), ".", musicListAdapter.getText(currentIndex).length() - 1)) + ".lrc")) {
            lyricsView.loadLyric(AppUtil.readFileOrEmpty(StringUtils.left(musicListAdapter.getText(currentIndex), StringUtils.lastIndexOf(musicListAdapter.getText(currentIndex), ".", musicListAdapter.getText(currentIndex).length() - 1)) + ".lrc"));
        } else {
            // The fallback is a single LRC line stamped 00:00.00, so the panel always receives
            // timed text.
            lyricsView.loadLyric("[00:00.00]暂无歌词，请先导入歌词");
        }
	}
}
