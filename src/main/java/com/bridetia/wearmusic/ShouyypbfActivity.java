/*
 * Shows the radio player screen: a progress indicator and, over it, a column that starts hidden,
 * holding the current time, the station title, a pause button, a volume icon and two ClockItems.
 * init always starts the one-second clock and, when a sleep duration is stored, arms the second
 * ClockItem as a sleep timer. bindListeners hooks up station data, the stream loading task, the
 * player's buffering and prepared events, the pause and volume buttons, both timers and the
 * destroy event, each to a handler object that receives this page. Fields read by init and
 * bindListeners stay null until createLayout runs.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

public class ShouyypbfActivity extends BaseActivity {
    /**
     * Assigned by the constructor, so it is replaced whenever a ShouyypbfActivity is built,
     * including by each new ShouypdxzActivity; bindListeners sets dataListener and destroyListener
     * on it.
     */
    public static ShouyypbfActivity instance;
    public String statusText;
    /**
     * Reset to 0 each time init enables the sleep timer.
     */
    public int timerCountdown;
    /**
     * Copied from the stored sleep duration in init and left unchanged when none is stored.
     */
    public int timerMinutes;
    public BaseActivity volumePage = new YinlkzActivity();
    public NotificationHelper notificationHelper = new NotificationHelper();
    public TaskRunner streamLoader = new TaskRunner();
    public LinearLayoutBuilder playerLayout;
    public AudioPlayer player = new AudioPlayer();
    public ProgressComponent progressBar;
    public TextItem timeLabel;
    public TextItem titleLabel;
    public ClockItem sleepTimer;
    public ClockItem clockTimer;
    private ToggleButton pauseButton;
    private LinearLayoutBuilder volumeLayout;
    private ToggleButton volumeIcon;

    public ShouyypbfActivity() {
        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Extra padding on round screens
        if (AppUtil.getBoolPref("圆形", false)) {
            this.playerLayout.setPadding(25);
        }
        // Unlike the station list page, this clock does not depend on the top-time preference:
        // init always makes it visible and sets it to 1000.
        this.timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        this.timeLabel.setVisible(true);
        this.clockTimer.setInterval(1000);
        AppUtil.setRippleBackground(this.pauseButton, 360.0f, "#ffffff");
        // Start the sleep timer when a duration is stored
        if (AppUtil.getIntPref("定时时长") != 0) {
            this.timerMinutes = AppUtil.getIntPref("定时时长");
            this.timerCountdown = 0;
            this.sleepTimer.setEnabled(true);
            this.sleepTimer.setInterval(1000);
            if (AppUtil.getIntPref("语言选择") == 1) {
                showToast("Timing is enabled");
                // The early return skips the two lines below, which would otherwise disable the
                // timer just enabled.
                return;
            } else {
                showToast("定时已启用");
                return;
            }
        }
        // Reached only when the stored duration is 0.
        this.sleepTimer.setInterval(0);
        this.sleepTimer.setEnabled(false);
    }

    @Override
    public final void bindListeners() {
        // Handlers set on instance land on this page only while it is the newest
        // ShouyypbfActivity.
        instance.dataListener = new StationSelectListener(this);
        this.streamLoader.backgroundTask = new StreamPrepareTask(this);
        this.pauseButton.clickListener = new CloseScreenListener(this);
        instance.destroyListener = new StopPlaybackCallback(this);
        this.sleepTimer.tickListener = new TimerCountdownListener(this);
        this.volumeIcon.clickListener = new RadioVolumeListener(this);
        this.clockTimer.tickListener = new ClockUpdateListener(this);
        this.player.bufferingListener = new BufferingStateListener(this);
        this.player.preparedListener = new PlayingStateCallback(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        // The progress bar is added first, directly to the root, and stays outside the hidden
        // playerLayout.
        this.progressBar = new ProgressComponent(this);
        rootLayout.addView(this.progressBar);
        this.progressBar.getProgressBar().setId(10);
        this.progressBar.setWidth(-1);
        this.progressBar.setColor("#FFEB1F1F");
        this.progressBar.setHeight(-1);
        this.playerLayout = new LinearLayoutBuilder(this);
        rootLayout.addView(this.playerLayout);
        this.playerLayout.getView().setId(1);
        // playerLayout starts hidden and nothing in this class makes it visible, while progressBar
        // is left visible.
        this.playerLayout.setVisible(false);
        this.playerLayout.setWidth(-1);
        this.playerLayout.setClickable(true);
        this.playerLayout.setOrientation(1);
        this.playerLayout.setGravity(17);
        this.playerLayout.setHeight(-1);
        this.timeLabel = new TextItem(this);
        this.playerLayout.addView(this.timeLabel);
        this.timeLabel.getTextView().setId(6);
        this.timeLabel.setMarginBottom(7);
        // Placeholder only. init replaces it with the current time before the page is shown.
        this.timeLabel.setText("08:16");
        this.timeLabel.setFont("Type.ttf");
        this.timeLabel.setTextSize(36);
        this.timeLabel.setTextColor("#FFFFFF");
        this.timeLabel.setWidth(-1);
        this.timeLabel.setBold();
        this.timeLabel.setGravity(17);
        this.timeLabel.setHeight(-2);
        this.titleLabel = new TextItem(this);
        this.playerLayout.addView(this.titleLabel);
        this.titleLabel.getTextView().setId(8);
        this.titleLabel.setMarginBottom(7);
        this.titleLabel.setText("CNR 中国之声");
        this.titleLabel.setFont("Medium.ttf");
        this.titleLabel.setTextSize(19);
        this.titleLabel.setTextColor("#FFFFFF");
        this.titleLabel.setWidth(-1);
        this.titleLabel.setMaxLines(1);
        // Scroll long station names as a marquee
        TextView view = this.titleLabel.getTextView();
        view.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        view.setFocusable(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        view.setSingleLine();
        view.setFocusableInTouchMode(true);
        view.setHorizontallyScrolling(true);
        this.titleLabel.setGravity(17);
        this.titleLabel.setHeight(-2);
        this.pauseButton = new ToggleButton(this);
        this.playerLayout.addView(this.pauseButton);
        this.pauseButton.getImageView().setId(2);
        this.pauseButton.setImage("ic_pause.png");
        this.pauseButton.setWidth(65);
        this.pauseButton.setClickable(true);
        this.pauseButton.scaleToFit();
        this.pauseButton.setHeight(65);
        this.volumeLayout = new LinearLayoutBuilder(this);
        this.playerLayout.addView(this.volumeLayout);
        this.volumeLayout.getView().setId(4);
        this.volumeLayout.setMarginTop(7);
        this.volumeLayout.setWidth(-1);
        this.volumeLayout.setOrientation(0);
        this.volumeLayout.setGravity(17);
        this.volumeLayout.setHeight(25);
        this.volumeIcon = new ToggleButton(this);
        this.volumeLayout.addView(this.volumeIcon);
        this.volumeIcon.getImageView().setId(5);
        this.volumeIcon.setImage("volume_high_96x96.png");
        this.volumeIcon.setWidth(25);
        this.volumeIcon.setClickable(true);
        this.volumeIcon.setHeight(25);
        // sleepTimer and clockTimer are separate ClockItems: init sets sleepTimer from the stored
        // duration and always sets clockTimer to 1000.
        this.sleepTimer = new ClockItem(this);
        this.playerLayout.addView(this.sleepTimer);
        this.sleepTimer.getView().setId(3);
        this.sleepTimer.setWidth(-2);
        this.sleepTimer.setHeight(-2);
        this.clockTimer = new ClockItem(this);
        this.playerLayout.addView(this.clockTimer);
        this.clockTimer.getView().setId(7);
        this.clockTimer.setWidth(-2);
        this.clockTimer.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
