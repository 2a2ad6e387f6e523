/*
 * Shows a large clock with a round ic_pause.png icon and a volume icon on a 175 by 190 black
 * screen, and can arm a timer from the "定时时长" preference. createLayout must run first because
 * bindListeners and init both use the widget fields it creates. bindListeners attaches handler
 * objects to those widgets and to the static instance. init then fills in the current time, gives
 * tickTimer a 1000 interval and either arms or disables timerControl.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class BaizybfActivity extends BaseActivity {
    public TextLabel timeLabel;
    private LinearLayoutBuilder circleLayout;
    public ClockItem timerControl;
    public ClockItem tickTimer;
    private ImageViewHolder pauseIcon;
    private LinearLayoutBuilder volumeLayout;
    private ImageViewHolder volumeIcon;
    /**
     * Copied from "定时时長" in init only when that preference is nonzero; with 0 it keeps its
     * previous value.
     */
    public int timerMinutes;
    /**
     * Reset to 0 on every init that arms the timer, so a stored 30 gives timerMinutes 30 and
     * elapsedSeconds 0.
     */
    public int elapsedSeconds;
    public NotificationHelper notificationHelper;
    public BaseActivity volumePage;

    public BaizybfActivity() {
        // Constructing this screen also constructs a YinlkzActivity and a NotificationHelper, and
        // makes this object the new value of instance.
        this.volumePage = new YinlkzActivity();
        this.notificationHelper = new NotificationHelper();
        instance = this;
    }

    /**
     * Holds the BaizybfActivity constructed most recently. bindListeners sets dataListener and
     * destroyListener on it rather than on this, so those two go to this object only when it was
     * the last one built.
     */
    public static BaizybfActivity instance;

    @Override
    public final void init() {
        super.init();
        if (AppUtil.getBoolPref("圆形", false)) {
            circleLayout.setPadding(25);
        }
        // Replaces the "08:16" placeholder text set in createLayout.
        timeLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        timeLabel.setVisible(true);
        tickTimer.setInterval(1000);
        AppUtil.setRippleBackground(pauseIcon, 360.0F, "#ffffff");
        // The preference is read twice, once for the test and once for the value.
        if (AppUtil.getIntPref("定时时长") != 0) {
            timerMinutes = AppUtil.getIntPref("定时时长");
            elapsedSeconds = 0;
            timerControl.setEnabled(true);
            timerControl.setInterval(1000);
            // The value 1 selects the English notice, and any other value selects the Chinese one.
            if (AppUtil.getIntPref("语言选择") == 1) {
                showMessage("Timing is enabled");
            } else {
                showMessage("定时已启用");
            }
        } else {
            // With no duration stored, the timer gets interval 0 and is disabled, so it is inert
            // until a later init finds a nonzero value.
            timerControl.setInterval(0);
            timerControl.setEnabled(false);
        }
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new WhiteNoiseSelectListener(this);

        pauseIcon.clickListener = new BaizybfFinishListener(this);

        instance.destroyListener = new TimerResetCallback(this);

        timerControl.tickListener = new BaizybfTimerTickListener(this);

        volumeIcon.clickListener = new BaizybfVolumeHandler(this);

        tickTimer.tickListener = new ClockTickTask(this);
    }

    @Override
    public final ViewFactory createLayout() {
        AbsoluteLayoutContainer container = new AbsoluteLayoutContainer(this);
        container.setBackgroundColor("#000000");
        container.setWidth(175);
        container.setHeight(190);

        circleLayout = new LinearLayoutBuilder(this);
        container.addView(circleLayout);
        circleLayout.getView().setId(1);
        circleLayout.setWidth(-1);
        circleLayout.setClickable(true);
        circleLayout.setOrientation(1); // 从上到下
        circleLayout.setGravity(17);
        circleLayout.setHeight(-1);

        timeLabel = new TextLabel(this);
        circleLayout.addView(timeLabel);
        timeLabel.getView().setId(6);
        timeLabel.setMarginLeft(14);
        timeLabel.setText("08:16");
        timeLabel.setFont("Type.ttf");
        timeLabel.setTextSize(36);
        timeLabel.setTextColor("#FFFFFF");
        timeLabel.setWidth(-1);
        timeLabel.setShadow();
        timeLabel.setGravity(17);
        timeLabel.setHeight(-2);

        pauseIcon = new ImageViewHolder(this);
        circleLayout.addView(pauseIcon);
        pauseIcon.getView().setId(2);
        pauseIcon.setImage("ic_pause.png");
        pauseIcon.setWidth(65);
        pauseIcon.setCircle(true);
        pauseIcon.scaleToFit();
        pauseIcon.setHeight(65);

        volumeLayout = new LinearLayoutBuilder(this);
        circleLayout.addView(volumeLayout);
        volumeLayout.getView().setId(4);
        volumeLayout.setMarginTop(14);
        volumeLayout.setWidth(-1);
        volumeLayout.setOrientation(0); // 从左到右
        volumeLayout.setGravity(17);
        volumeLayout.setHeight(25);

        volumeIcon = new ImageViewHolder(this);
        volumeLayout.addView(volumeIcon);
        volumeIcon.getView().setId(5);
        volumeIcon.setImage("volume_high_96x96.png");
        volumeIcon.setWidth(25);
        volumeIcon.setCircle(true);
        volumeIcon.setHeight(25);

        timerControl = new ClockItem(this);
        circleLayout.addView(timerControl);
        timerControl.getView().setId(3);
        timerControl.setWidth(-2);
        timerControl.setHeight(-2);

        tickTimer = new ClockItem(this);
        circleLayout.addView(tickTimer);
        tickTimer.getView().setId(7);
        tickTimer.setWidth(-2);
        tickTimer.setHeight(-2);

        return container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
