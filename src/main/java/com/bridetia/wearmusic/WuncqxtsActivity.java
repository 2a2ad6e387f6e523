/*
 * Shows a notice screen: a black 175 by 190 root with a centred column holding an information icon
 * and a message. The message text is set once in createLayout and nothing in this class changes
 * it. bindListeners installs a RefreshCallback, built with this activity, as the activity
 * listener.
 */
package com.bridetia.wearmusic;

import android.os.Bundle;

public class WuncqxtsActivity extends BaseActivity {
	/**
	 * Overwritten by each constructor call, so it holds the most recently constructed instance.
	 */
	private static WuncqxtsActivity instance;
	private LinearLayoutBuilder contentColumn;
	private ImageViewHolder noticeIcon;
	private TextLabel noticeMessage;

	public WuncqxtsActivity() {
		instance = this;
	}
    /**
     * Only the round-screen padding of 25 is applied here. With no language branch, the notice
     * keeps the text set in createLayout.
     */
    @Override
	public final void init() {
		super.init();
		if(AppUtil.getBoolPref("圆形", false)) contentColumn.setPadding(25);
	}
    @Override
	public final void bindListeners() {
		// The callback is stored on the object held in the static field. That is this activity
		// unless another instance was constructed after it.
		instance.activityListener = new RefreshCallback(this);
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
 		// Gravity 17 equals Android's CENTER, which centres the icon and message in the column.
 		contentColumn.setGravity(17);
 		contentColumn.setHeight(-1);
 		noticeIcon = new ImageViewHolder(this);
 		contentColumn.addView(noticeIcon);
 		noticeIcon.getView().setId(2);
 		noticeIcon.setImage("information_512x512.png");
 		noticeIcon.setWidth(50);
 		noticeIcon.setHeight(50);
 		noticeMessage = new TextLabel(this);
 		contentColumn.addView(noticeMessage);
 		noticeMessage.getView().setId(3);
 		noticeMessage.setMarginTop(7);
 		noticeMessage.setMarginBottom(7);
 		noticeMessage.setText("当前应用为内测版本，您暂无内测权限，请切换稳定版再使用。");
 		noticeMessage.setFont("Regular.ttf");
 		noticeMessage.setTextSize(18);
 		noticeMessage.setTextColor("#FFFFFF");
 		noticeMessage.setWidth(-1);
 		// Centred text with width -1, so long messages wrap across the full column width.
 		noticeMessage.setGravity(17);
 		noticeMessage.setHeight(-2);
 		return root;
	}
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
	}
}
