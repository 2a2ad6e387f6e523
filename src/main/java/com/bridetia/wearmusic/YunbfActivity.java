package com.bridetia.wearmusic;

import android.os.Bundle;

/**
 * Cloud playback page: a title, a button showing ic_pause.png, a seek bar, a row with a second
 * button, and a request component, all in one column.
 */
public class YunbfActivity extends BaseActivity {

    static private YunbfActivity instance;

    // Views
    private LinearLayoutBuilder layout_0;
    private TextItem textview_0;
    private ToggleButton roundbutton_1;
    public SeekBarView playerControl;
    private LinearLayoutBuilder linearlayout_1;
    private ToggleButton roundbutton_0;
    public RequestComponent v阶段识别1;

    /**
     * Both objects are created with the activity itself, before createLayout. That is why
     * listenerHub can take listeners in bindListeners without depending on any view.
     */
    public BaseActivity delegateActivity = new YinlkzActivity();
    public AudioPlayer listenerHub = new AudioPlayer();

    public YunbfActivity() {
        super();
        instance = this;
    }

    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false) == true) {
            layout_0.setCornerRadius((int)25.0f);
        }
        // Runs on every refresh, whatever listenerHub is doing at the time.
        playerControl.setEnabled(true);
        // Ripple setzen
        AppUtil.setRippleBackground(roundbutton_1, 360.0f, "#ffffff");
    }

    /**
     * v阶段识别1, playerControl and both buttons come from createLayout, so this must follow it.
     * listenerHub already exists from field initialization.
     */
    @Override
    public final void bindListeners() {
        // instance is the most recently constructed YunbfActivity, set in the constructor.
        instance.dataListener = new ProgressSelectListener(this);
        v阶段识别1.resultCallback = new SongUrlHandler(this);
        listenerHub.bufferingListener = new SeekBarListener(this);
        listenerHub.preparedListener = new SeekBarMaxHandler(this);
        listenerHub.tickListener = new PlayerProgressSync(this);
        playerControl.stopListener = new SeekBarSeekHandler(this);
        roundbutton_0.clickListener = new ListReloadHandler(this);
        roundbutton_1.clickListener = new YunbfCloseHandler(this);
        instance.destroyListener = new PlaybackStopHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        rootLayout.setHeight(190);
        layout_0 = new LinearLayoutBuilder(this);
        rootLayout.addView(layout_0);
        layout_0.getView().setId(1);
        layout_0.setWidth(-1);
        // Only this outer layout enables ripple here. roundbutton_1 gets its ripple background in
        // refresh.
        layout_0.setRippleEnabled(true);
        layout_0.setOrientation(1);
        layout_0.setGravity(17);
        layout_0.setHeight(-1);
        textview_0 = new TextItem(this);
        layout_0.addView(textview_0);
        textview_0.getView().setId(6);
        textview_0.setMarginLeft(7);
        textview_0.setText("Cloud Music");
        textview_0.setFont("Bold.ttf");
        textview_0.setTextSize(32);
        textview_0.setTextColor("#FFFFFF");
        textview_0.setWidth(-1);
        textview_0.setGravity(17);
        textview_0.setHeight(-2);
        roundbutton_1 = new ToggleButton(this);
        layout_0.addView(roundbutton_1);
        roundbutton_1.getView().setId(2);
        roundbutton_1.setImage("ic_pause.png");
        roundbutton_1.setWidth(55);
        roundbutton_1.setClickable(true);
        roundbutton_1.scaleToFit();
        roundbutton_1.setHeight(55);
        playerControl = new SeekBarView(this);
        layout_0.addView(playerControl);
        playerControl.getView().setId(9);
        playerControl.setMarginTop(7);
        playerControl.setAlignment(5);
        playerControl.setMarginRight(7);
        playerControl.setBackgroundColor("#222222");
        playerControl.setWidth(-1);
        playerControl.setMarginBottom(7);
        playerControl.setPaddingTop(60);
        playerControl.setHeight(-2);
        linearlayout_1 = new LinearLayoutBuilder(this);
        layout_0.addView(linearlayout_1);
        linearlayout_1.getView().setId(4);
        linearlayout_1.setMarginTop(7);
        linearlayout_1.setWidth(-1);
        linearlayout_1.setOrientation(0);
        linearlayout_1.setGravity(17);
        linearlayout_1.setHeight(25);
        roundbutton_0 = new ToggleButton(this);
        linearlayout_1.addView(roundbutton_0);
        roundbutton_0.getView().setId(5);
        roundbutton_0.setImage("volume_high_96x96.png");
        roundbutton_0.setWidth(25);
        roundbutton_0.setClickable(true);
        roundbutton_0.setHeight(25);
        v阶段识别1 = new RequestComponent(this);
        layout_0.addView(v阶段识别1);
        v阶段识别1.getView().setId(8);
        v阶段识别1.setWidth(-2);
        v阶段识别1.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
