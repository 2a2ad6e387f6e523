/*
 * Plays a song through an AudioPlayer behind a small page with a title, an image button, a seek
 * bar and a volume button. createLayout builds one column of views, refresh applies the
 * round-corner pref and the button ripple, and bindListeners wires nine handler objects, each
 * given this activity. The handlers cover incoming data, the song URL request result, three player
 * events, the end of a seek, both buttons and destroy. Through this activity they can reach the
 * public player, progressBar and songUrlRequest fields.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class YunbfActivity extends BaseActivity {

    /**
     * Holds the most recently constructed YunbfActivity. dataListener and destroyListener are set
     * through it, not through this.
     */
    static private YunbfActivity instance;

    // Views
    private LinearLayoutBuilder rootColumn;
    private TextItem titleLabel;
    private ToggleButton closeButton;
    public SeekBarView progressBar;
    private LinearLayoutBuilder volumeRow;
    private ToggleButton volumeButton;
    public RequestComponent songUrlRequest;

    /**
     * Both objects are created with the activity itself, before createLayout. That is why
     * player can take listeners in bindListeners without depending on any view.
     */
    public BaseActivity volumePage = new YinlkzActivity();
    public AudioPlayer player = new AudioPlayer();

    public YunbfActivity() {
        super();
        instance = this;
    }

    @Override
    public final void refresh() {
        super.refresh();
        if (AppUtil.getBoolPref("圆形", false)) {
            rootColumn.setCornerRadius(25);
        }
        // Runs on every refresh, whatever player is doing at the time.
        progressBar.setEnabled(true);
        // Press ripple on the close button
        AppUtil.setRippleBackground(closeButton, 360.0f, "#ffffff");
    }

    /**
     * songUrlRequest, progressBar and both buttons come from createLayout, so this must follow it.
     * player already exists from field initialization.
     */
    @Override
    public final void bindListeners() {
        // New handler objects are created on each call, so a second call replaces the earlier
        // ones.
        instance.dataListener = new SongLinkListener(this);
        songUrlRequest.resultCallback = new SongUrlHandler(this);
        player.bufferingListener = new BufferProgressListener(this);
        player.preparedListener = new SeekBarMaxHandler(this);
        player.tickListener = new PlayerProgressSync(this);
        progressBar.stopListener = new SeekBarSeekHandler(this);
        volumeButton.clickListener = new YunbfVolumeHandler(this);
        // closeButton is made clickable in createLayout, and YunbfCloseHandler is the only
        // behaviour this class gives it.
        closeButton.clickListener = new YunbfCloseHandler(this);
        instance.destroyListener = new PlaybackStopHandler(this);
    }

    @Override
    public final ViewFactory createLayout() {
        RootLayout rootLayout = new RootLayout(this);
        rootLayout.setBackgroundColor("#000000");
        rootLayout.setWidth(175);
        // Fixed height 190, where the attribute and reminder pages use -1.
        rootLayout.setHeight(190);
        rootColumn = new LinearLayoutBuilder(this);
        rootLayout.addView(rootColumn);
        rootColumn.getView().setId(1);
        rootColumn.setWidth(-1);
        // Only this outer layout enables ripple here. closeButton gets its ripple background in
        // refresh.
        rootColumn.setRippleEnabled(true);
        rootColumn.setOrientation(1);
        rootColumn.setGravity(17);
        rootColumn.setHeight(-1);
        titleLabel = new TextItem(this);
        rootColumn.addView(titleLabel);
        titleLabel.getView().setId(6);
        titleLabel.setMarginLeft(7);
        titleLabel.setText("Cloud Music");
        titleLabel.setFont("Bold.ttf");
        titleLabel.setTextSize(32);
        titleLabel.setTextColor("#FFFFFF");
        titleLabel.setWidth(-1);
        titleLabel.setGravity(17);
        titleLabel.setHeight(-2);
        closeButton = new ToggleButton(this);
        rootColumn.addView(closeButton);
        closeButton.getView().setId(2);
        // The image is set only here, and no method in this class changes it.
        closeButton.setImage("ic_pause.png");
        closeButton.setWidth(55);
        closeButton.setClickable(true);
        closeButton.scaleToFit();
        closeButton.setHeight(55);
        progressBar = new SeekBarView(this);
        rootColumn.addView(progressBar);
        progressBar.getView().setId(9);
        progressBar.setMarginTop(7);
        progressBar.setAlignment(5);
        progressBar.setMarginRight(7);
        progressBar.setBackgroundColor("#222222");
        progressBar.setWidth(-1);
        progressBar.setMarginBottom(7);
        progressBar.setPaddingTop(60);
        progressBar.setHeight(-2);
        volumeRow = new LinearLayoutBuilder(this);
        rootColumn.addView(volumeRow);
        volumeRow.getView().setId(4);
        volumeRow.setMarginTop(7);
        volumeRow.setWidth(-1);
        volumeRow.setOrientation(0);
        volumeRow.setGravity(17);
        // A row height of 25 matches the 25 by 25 volume button it holds.
        volumeRow.setHeight(25);
        volumeButton = new ToggleButton(this);
        volumeRow.addView(volumeButton);
        volumeButton.getView().setId(5);
        volumeButton.setImage("volume_high_96x96.png");
        volumeButton.setWidth(25);
        volumeButton.setClickable(true);
        volumeButton.setHeight(25);
        // Added after the visible controls, so it is the last child of rootColumn.
        songUrlRequest = new RequestComponent(this);
        rootColumn.addView(songUrlRequest);
        songUrlRequest.getView().setId(8);
        songUrlRequest.setWidth(-2);
        songUrlRequest.setHeight(-2);
        return rootLayout;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
    }

}
