/*
 * Shows an empty-library screen: a black 175 by 190 root with a centred column holding a wide
 * image and a message. init pads the column on round screens, creates the music folder on external
 * storage and switches the message to English for language value 1. No listeners are bound.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class WuyytsActivity extends BaseActivity {
	private ImageViewHolder emptyIcon;
	private LinearLayoutBuilder contentColumn;
	private TextLabel emptyMessage;

	public WuyytsActivity() {
		// The new ChuanswjActivity is not stored. Any effect of its constructor happens each time
		// this activity is constructed.
		new ChuanswjActivity();
	}
    /**
     * Each time settings are applied, this makes the library folder /sdcard/BrideTia/music.
     * Language value 1 then switches the message to English.
     */
    @Override
	public final void init() {
		super.init();
	//主布局
	if(AppUtil.getBoolPref("圆形", false))contentColumn.setPadding(25);
	//文件
	AppUtil.createDirectory("/sdcard/BrideTia/music");
	//语言
	if(AppUtil.getIntPref("语言选择") == 1){
		emptyMessage.setText("You have not added any supported music to the library");
	}
}
    @Override
	public final void bindListeners() {}
    @Override
	public final ViewFactory createLayout() {
 		AbsoluteLayoutContainer root = new AbsoluteLayoutContainer(this);
 		root.setBackgroundColor("#000000");
 		root.setWidth(175);
 		root.setHeight(190);
 		contentColumn = new LinearLayoutBuilder(this);
 		root.addView(contentColumn);
 		contentColumn.getView().setId(1);
 		contentColumn.setWidth(-1);
 		contentColumn.setOrientation(1);
 		contentColumn.setGravity(17);
 		contentColumn.setHeight(-1);
 		emptyIcon = new ImageViewHolder(this);
 		contentColumn.addView(emptyIcon);
 		emptyIcon.getView().setId(2);
 		emptyIcon.setImage("null.png");
 		// Width -1 with fit scaling and a fixed height of 100 lets the image span the column,
 		// unlike the 50 by 50 icons on the similar screens.
 		emptyIcon.setWidth(-1);
 		emptyIcon.scaleToFit();
 		emptyIcon.setHeight(100);
 		emptyMessage = new TextLabel(this);
 		contentColumn.addView(emptyMessage);
 		emptyMessage.getView().setId(3);
 		emptyMessage.setMarginTop(7);
 		emptyMessage.setMarginBottom(7);
 		emptyMessage.setText("你尚未添加任何支持的音乐到手表中");
 		emptyMessage.setFont("Regular.ttf");
 		// Size 16, smaller than the 18 used by the similar notices, because this message is
 		// longer.
 		emptyMessage.setTextSize(16);
 		emptyMessage.setTextColor("#FFFFFF");
 		emptyMessage.setWidth(-1);
 		emptyMessage.setGravity(17);
 		emptyMessage.setHeight(-2);
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
