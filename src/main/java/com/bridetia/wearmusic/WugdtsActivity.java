/*
 * Shows an empty-playlist screen: a black 175 by 190 root with a centred column holding a 50 by 50
 * list icon, a message and a rounded create button. init pads the column on round screens,
 * restyles the button and switches the texts when the language value is 1. bindListeners gives
 * only the button a listener, a CreatePlaylistListener built with this activity.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class WugdtsActivity extends BaseActivity {
	private ImageViewHolder emptyIcon;
	private LinearLayoutBuilder contentColumn;
	private AboutItem createButton;
	private TextLabel emptyMessage;

	public WugdtsActivity() {}
    /**
     * Round screens pad the column by 25. The button's flat #222222 background from createLayout is
     * replaced by a ripple built from #222222 and #ffffff. Language value 1 switches the message
     * and the button to English.
     */
    @Override
	public final void init() {
		super.init();
	//主布局
	if(AppUtil.getBoolPref("圆形", false))contentColumn.setPadding(25);
	//创建按钮
	AppUtil.setDualRippleBackground(createButton, "#222222", "#ffffff");
	//语言
	if(AppUtil.getIntPref("语言选择") == 1){
		emptyMessage.setText("You have not created the song list");
		createButton.setText("Create One");
	}
}
    @Override
	public final void bindListeners() {
	// Only the button receives a listener here; the icon and the message get none.
	createButton.clickListener = new CreatePlaylistListener(this);
}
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
 		// Gravity 17 equals Android's CENTER, so the icon, message and button sit in the middle of
 		// the column.
 		contentColumn.setGravity(17);
 		contentColumn.setHeight(-1);
 		emptyIcon = new ImageViewHolder(this);
 		contentColumn.addView(emptyIcon);
 		emptyIcon.getView().setId(2);
 		emptyIcon.setImage("view_list_512x512.png");
 		// Fixed 50 by 50 icon size, the same as the notice screens in this package.
 		emptyIcon.setWidth(50);
 		emptyIcon.setHeight(50);
 		emptyMessage = new TextLabel(this);
 		contentColumn.addView(emptyMessage);
 		emptyMessage.getView().setId(3);
 		emptyMessage.setMarginTop(7);
 		emptyMessage.setMarginBottom(7);
 		emptyMessage.setText("你尚未创建歌单");
 		emptyMessage.setFont("Regular.ttf");
 		emptyMessage.setTextSize(18);
 		emptyMessage.setTextColor("#FFFFFF");
 		emptyMessage.setWidth(-1);
 		emptyMessage.setGravity(17);
 		emptyMessage.setHeight(-2);
 		createButton = new AboutItem(this);
 		contentColumn.addView(createButton);
 		createButton.getView().setId(4);
 		createButton.setText("创建一个");
 		createButton.setBackgroundColor("#222222");
 		createButton.setFont("Medium.ttf");
 		createButton.setTextSize(16);
 		createButton.setTextColor("#FFFFFF");
 		createButton.setWidth(-1);
 		// Keeps the button text as written instead of upper-casing it.
 		createButton.setAllCaps(false);
 		createButton.setCornerRadius(15);
 		// Width -1 stretches the button across the column; height -2 fits it to its text.
 		createButton.setHeight(-2);
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
