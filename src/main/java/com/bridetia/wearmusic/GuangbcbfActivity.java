/*
 * A playback screen with a clock label, a pause button and a volume button, driven by two
 * ClockItem timers. tickTimer gets a 1000 interval in init and GuangbcbfClockTick as its tick
 * listener. playbackTimer is enabled with the same interval only when the int preference 定时时长 is
 * non-zero; that value is then copied into timerMinutes and timerElapsed is reset to 0.
 * bindListeners also registers a data listener and a destroy listener, plus click handlers for the
 * pause and volume buttons.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class GuangbcbfActivity extends BaseActivity {
    /**
     * Public and static, and replaced by each new construction.
     */
    public static GuangbcbfActivity instance;
    public NotificationHelper notificationHelper = new NotificationHelper();
    /**
     * Reset to 0 in init only when 定时时长 is non-zero; otherwise it keeps its earlier value.
     */
    public int timerElapsed;
    public int timerMinutes;
    public BaseActivity volumePage = new YinlkzActivity();
    private LinearLayoutBuilder rootGroup;
    private ImageViewHolder pauseButton;
    private LinearLayoutBuilder volumeRow;
    private ImageViewHolder volumeButton;
    public TextItem clockLabel;
    public ClockItem playbackTimer;
    public ClockItem tickTimer;

    public GuangbcbfActivity() {

        instance = this;
    }

    @Override
    public final void init() {
        super.init();
        // Round screens get extra padding
        if (AppUtil.getBoolPref("圆形", false)) {
            this.rootGroup.setPadding(25);
        }
        // Replaces the placeholder 08:16 from createLayout with the current time in HH:mm form,
        // for example 21:05.
        this.clockLabel.setText(AppUtil.formatCurrentTime("HH:mm"));
        this.clockLabel.setVisible(true);
        this.tickTimer.setInterval(1000);
        AppUtil.setRippleBackground(this.pauseButton, 360.0f, "#ffffff");
        // The preference is read again on the next line; a value of 0 takes the else branch and
        // leaves the countdown disabled.
        if (AppUtil.getIntPref("定时时长") != 0) {
            this.timerMinutes = AppUtil.getIntPref("定时时长");
            this.timerElapsed = 0;
            this.playbackTimer.setEnabled(true);
            this.playbackTimer.setInterval(1000);
            if (AppUtil.getIntPref("语言选择") == 1) {
                showToast("Timing is enabled");
            } else {
                showToast("定时已启用");
            }
        } else {
            // The interval is zeroed before disabling, the reverse of the enabled branch, which
            // enables first and then sets 1000.
            this.playbackTimer.setInterval(0);
            this.playbackTimer.setEnabled(false);
        }
        AppUtil.getBoolPref("后台保活", true);
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new GuangbcbfPlayPathSetter(this);
        this.pauseButton.clickListener = new GuangbcbfFinishAction(this);
        instance.destroyListener = new GuangbcbfCancelAction(this);
        // This listener matters only while init has enabled playbackTimer.
        this.playbackTimer.tickListener = new GuangbcbfCountdownTick(this);
        this.volumeButton.clickListener = new GuangbcbfVolumeAction(this);
        this.tickTimer.tickListener = new GuangbcbfClockTick(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        // Sizes: -1 fills the parent, -2 wraps the content
        rootLayout.setBackgroundColor("#000000").setWidth(175).setHeight(190);
        this.rootGroup = new LinearLayoutBuilder(this);
        rootLayout.addView(this.rootGroup);
        this.rootGroup.getView().setId(1);
        this.rootGroup.setWidth(-1).setClickable(true).setOrientation(1).setGravity(17).setHeight(-1);
        this.clockLabel = new TextItem(this);
        this.rootGroup.addView(this.clockLabel);
        this.clockLabel.getView().setId(6);
        // Single line with centred text, so the time stays on one row in the 175-wide root.
        this.clockLabel.setMarginBottom(14).setText("08:16").setFont("Type.ttf").setTextSize(36).setTextColor("#FFFFFF").setWidth(-1).setSingleLine().setGravity(17).setHeight(-2);
        this.pauseButton = new ImageViewHolder(this);
        this.rootGroup.addView(this.pauseButton);
        this.pauseButton.getView().setId(2);
        this.pauseButton.setImage("ic_pause.png").setWidth(65).setClickable(true).enablePressEffect().setHeight(65);
        this.volumeRow = new LinearLayoutBuilder(this);
        this.rootGroup.addView(this.volumeRow);
        this.volumeRow.getView().setId(4);
        this.volumeRow.setMarginTop(14).setWidth(-1).setOrientation(0).setGravity(17).setHeight(25);
        this.volumeButton = new ImageViewHolder(this);
        this.volumeRow.addView(this.volumeButton);
        this.volumeButton.getView().setId(5);
        this.volumeButton.setImage("volume_high_96x96.png").setWidth(25).setClickable(true).setHeight(25);
        // Both timers are added to the view tree like visible views but only wrap their content.
        this.playbackTimer = new ClockItem(this);
        this.rootGroup.addView(this.playbackTimer);
        this.playbackTimer.getView().setId(3);
        this.playbackTimer.setWidth(-2).setHeight(-2);
        this.tickTimer = new ClockItem(this);
        this.rootGroup.addView(this.tickTimer);
        this.tickTimer.getView().setId(7);
        this.tickTimer.setWidth(-2).setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
