/*
 * Shows a volume panel on a black 175 by 190 root. The layers are a blurred album cover, a 60%
 * black overlay, then a column with a hidden header row and a centred row of volume-down icon,
 * seek bar and volume-up icon. init loads the cover and fits the seek bar to the device's volume
 * range and current level. bindListeners wires the seek bar, both icons and both header views to
 * listeners.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class YinlkzActivity extends BaseActivity {
	/**
	 * Public, and overwritten by every constructor call. init reads the volume through
	 * it, so it refers to the most recently constructed instance.
	 */
	public static YinlkzActivity instance;
	/**
	 * First child of the root, so it lies under the overlay and the controls. It is hidden when
	 * the cover setting is off or when loading fails.
	 */
	private ImageViewHolder albumCover;
	/**
	 * A full-size view used only for its #99000000 background. Alpha 0x99 is 153 of 255, about 60%
	 * black, which darkens the cover behind the controls.
	 */
	private TextLabel backgroundView;
	private LinearLayoutBuilder rootLayout;
	private LinearLayoutBuilder volumeRow;
	private ImageViewHolder backIcon;
	private TextLabel volumeTitle;
	private LinearLayoutBuilder volumeBarRow;
	private ImageViewHolder volumeLowIcon;
	/**
	 * Public, unlike most views here, so code outside this class can reach it.
	 */
	public SeekBarView volumeSeekBar;
	private ImageViewHolder volumeMediumIcon;

	public YinlkzActivity() {
		instance = this;
	}
    @Override
	public final void init() {
		super.init();
	//主布局
	if(AppUtil.getBoolPref("圆形", false))rootLayout.setPadding(25);
	//专辑封面
	if(AppUtil.getBoolPref("专辑封面22.4.21",true)){
		// Any exception while loading the blurred image hides the cover instead of failing init.
		// The overlay stays, so the screen shows dark grey over black.
		try{
			// The image is read from the cache folder under the root path. If the file is absent
			// or cannot be loaded, the catch below handles it.
			AppUtil.setBlurredImage(albumCover, DefaultPaths.rootPath + "/BrideTia/cache/music/background.png");
		   	albumCover.setVisible(true);
		}catch(Exception e){
			albumCover.setVisible(false);
		}
	}
	else{
		albumCover.setVisible(false);
	}
	//音量条
	volumeSeekBar.setMax(AppUtil.getMaxVolume(instance));
	// Progress is set after the max, so it is measured against the device range and not the
	// placeholder max of 15.
	volumeSeekBar.setProgress(AppUtil.getCurrentVolume(instance));
	// Applies the new max and progress to the bar.
	volumeSeekBar.updateProgress();
	//音量加减
	AppUtil.setRippleBackground(volumeMediumIcon, 360f, "#ffffff");
	// Both volume icons become round ripple buttons in #ffffff.
	AppUtil.setRippleBackground(volumeLowIcon, 360f, "#ffffff");
}
    @Override
	public final void bindListeners() {
		// The only listener here not given this activity.
		volumeSeekBar.progressListener = new VolumeChangeListener();
		// volumeMediumIcon is added after the seek bar, so the right-hand icon raises the volume
		// and the left-hand icon lowers it.
		volumeMediumIcon.clickListener = new VolumeUpListener(this);
		volumeLowIcon.clickListener= new VolumeDownListener(this);
		// The back icon and the title each get their own close listener. Both sit in volumeRow,
		// which createLayout hides.
		backIcon.clickListener = new CloseVolumeListener(this);
		volumeTitle.clickListener = new CloseVolumePanelListener(this);
}
    @Override
	public final ViewFactory createLayout() {
 		AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
 		root.setBackgroundColor("#000000");
 		root.setWidth(175);
 		root.setHeight(190);
 		albumCover = new ImageViewHolder(this);
 		root.addView(albumCover);
 		albumCover.getView().setId(103);
 		albumCover.setWidth(-1);
 		albumCover.scaleCenterCrop();
 		albumCover.setHeight(-1);
 		backgroundView = new TextLabel(this);
 		root.addView(backgroundView);
 		backgroundView.getView().setId(104);
 		backgroundView.setBackgroundColor("#99000000");
 		backgroundView.setWidth(-1);
 		backgroundView.setHeight(-1);
 		rootLayout = new LinearLayoutBuilder(this);
 		root.addView(rootLayout);
 		rootLayout.getView().setId(1);
 		rootLayout.setWidth(-1);
 		rootLayout.setOrientation(1);
 		rootLayout.setHeight(-1);
 		volumeRow = new LinearLayoutBuilder(this);
 		rootLayout.addView(volumeRow);
 		volumeRow.getView().setId(2);
 		// Starts hidden. init does not change its visibility, so the header takes no space until
 		// something shows it.
 		volumeRow.setVisible(false);
 		volumeRow.setWidth(-1);
 		volumeRow.setPaddingLeft(13);
 		volumeRow.setOrientation(0);
 		volumeRow.setGravity(16);
 		// A fixed height of 20 fits the 15 by 15 back icon plus the title text.
 		volumeRow.setHeight(20);
 		backIcon = new ImageViewHolder(this);
 		volumeRow.addView(backIcon);
 		backIcon.getView().setId(3);
 		backIcon.setImage("ic_back.png");
 		backIcon.setWidth(15);
 		backIcon.setClickable(true);
 		backIcon.setHeight(15);
 		volumeTitle = new TextLabel(this);
 		volumeRow.addView(volumeTitle);
 		volumeTitle.getView().setId(4);
 		volumeTitle.setText("音量控制");
 		volumeTitle.setTextColor("#FFEB1F1F");
 		volumeTitle.setWidth(-2);
 		volumeTitle.setMarginLeft(2);
 		volumeTitle.setClickable(true);
 		volumeTitle.setBold();
 		volumeTitle.setHeight(-1);
 		volumeBarRow = new LinearLayoutBuilder(this);
 		rootLayout.addView(volumeBarRow);
 		volumeBarRow.getView().setId(5);
 		volumeBarRow.setWidth(-1);
 		volumeBarRow.setOrientation(0);
 		// Gravity 17 equals Android's CENTER, so the three volume controls sit in the middle of
 		// the remaining height.
 		volumeBarRow.setGravity(17);
 		volumeBarRow.setHeight(-1);
 		volumeLowIcon = new ImageViewHolder(this);
 		volumeBarRow.addView(volumeLowIcon);
 		volumeLowIcon.getView().setId(6);
 		volumeLowIcon.setMarginRight(5);
 		volumeLowIcon.setImage("volume_low_96x96.png");
 		volumeLowIcon.setWidth(20);
 		volumeLowIcon.setClickable(true);
 		volumeLowIcon.setHeight(-2);
 		volumeSeekBar = new SeekBarView(this);
 		volumeBarRow.addView(volumeSeekBar);
 		volumeSeekBar.getView().setId(7);
 		volumeSeekBar.setPadding(5);
 		// The widths add up to the root width: 20 icon + 5 margin + 125 bar + 5 margin + 20 icon =
 		// 175.
 		volumeSeekBar.setWidth(125);
 		// Placeholder values. init replaces max 15 and progress 7 with the device's
 		// volume range and current volume.
 		volumeSeekBar.setMax(15);
 		volumeSeekBar.setProgressColor("#FFEB1F1F");
 		volumeSeekBar.setCornerRadius(15);
 		volumeSeekBar.setProgress(7);
 		volumeSeekBar.setHeight(25);
 		volumeMediumIcon = new ImageViewHolder(this);
 		volumeBarRow.addView(volumeMediumIcon);
 		volumeMediumIcon.getView().setId(8);
 		volumeMediumIcon.setImage("volume_medium_96x96.png");
 		volumeMediumIcon.setWidth(20);
 		volumeMediumIcon.setMarginLeft(5);
 		volumeMediumIcon.setClickable(true);
 		// Height -2 fits the icon to its image scaled to the fixed width of 20.
 		volumeMediumIcon.setHeight(-2);
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
