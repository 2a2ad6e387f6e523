/*
 * Shows a plain black 175 by 190 screen with a 50-unit ring in the middle and keeps the display on
 * while it is open. Scan results, timer ticks and the end of the screen are passed to separate
 * handler objects. The timer is created in a field initializer, not in the layout, and this code
 * does not set its interval.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class JianrjddhkActivity extends BaseActivity {
    public JianrjddhkActivity() {
        instance = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static JianrjddhkActivity instance;
    private LinearLayoutBuilder circleLayout;
    private ProgressComponent progressSlider;

    public ClockItem timer = new ClockItem();
    public int selectedMode;

    @Override
    public final void init() {
        super.init();
        // Keeps the display on while this screen is open.
        instance.setKeepScreenOn(true);
        // On round screens, 25 units of padding keep the ring clear of the edge.
        if (AppUtil.getBoolPref("圆形",false)){
            circleLayout.setPadding(25);
        }
    }

    @Override
    public final void bindListeners() {
        instance.dataListener = new ScanResultHandler(this);
        timer.tickListener = new CompatModeToggler(this);
        // Unlike the other two handlers, this one is built without a reference to the activity.
        instance.destroyListener = new FloatingWindowDisabler();
    }

    @Override
    public final ViewFactory createLayout() {
        // Root Layout
        RootLayout root =new RootLayout(this);
        root.setBackgroundColor("#000000");
        root.setWidth(175);
        root.setHeight(190);

        // Main Content Layout
        circleLayout =new LinearLayoutBuilder(this);
        root.addView(circleLayout);
        circleLayout.getView().setId(1);
        circleLayout.setWidth(-1);
        circleLayout.setOrientation(1);
        circleLayout.setGravity(17);
        circleLayout.setHeight(-1);

        // Progress Ring
        progressSlider =new ProgressComponent(this);
        circleLayout.addView(progressSlider);
        progressSlider.getView().setId(24);
        progressSlider.setWidth(50);
        progressSlider.setColor("#FFEB1F1F");
        progressSlider.setHeight(50);

        return root;
    }
}
