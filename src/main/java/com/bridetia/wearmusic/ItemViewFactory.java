/*
 * Builds one result row for a list position: an outer linear layout holding a black card, a
 * rounded inner layout and two centered text labels. Each part is registered in a
 * ComponentContainer under a string key. The two labels are then looked up by those keys and
 * filled from songNames, artistNames and albumNames at the same position. A new container and new
 * views are built on every call, and nothing is cached or reused between rows.
 */
package com.bridetia.wearmusic;

import android.view.ViewGroup;

final class ItemViewFactory implements ComponentProvider {
	private YunssActivity activity;
	ItemViewFactory(YunssActivity activity) {
		this.activity = activity;
	}
	@Override
	public final ComponentContainer getComponent(int position) {
		YunssActivity context = activity;

		// Create new ComponentContainer.
		ComponentContainer rootContainer = new ComponentContainer();

		// Start building root (as a LinearLayout).
		LinearLayoutBuilder rootLayout = new LinearLayoutBuilder(context);
		// The keys given to setComponent are the ones getComponent uses further down, so a key
		// changed here has to be changed there as well.
		rootContainer.setComponent("线性布局", rootLayout);
		// Ids 1 to 5 are fixed numbers, so every row built here carries the same five ids.
		rootLayout.getView().setId(1);
		rootLayout.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		rootLayout.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Card background container.
		CardBuilder cardBg = new CardBuilder(context);
		rootContainer.setComponent("卡片1", cardBg);
		rootLayout.addView(cardBg);
		cardBg.getView().setId(2);
		cardBg.setBackgroundColor("#000000");
		cardBg.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		cardBg.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// Inner padding container inside card.
		LinearLayoutBuilder paddingWrapper = new LinearLayoutBuilder(context);
		rootContainer.setComponent("线性布局1", paddingWrapper);
		cardBg.addView(paddingWrapper);
		paddingWrapper.getView().setId(3);
		paddingWrapper.setPaddingLeft(10);
		paddingWrapper.setPaddingBottom(5);
		paddingWrapper.setPaddingRight(10);
		paddingWrapper.setPaddingTop(5);
		paddingWrapper.setBackgroundColor("#222222");
		paddingWrapper.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		paddingWrapper.setCornerRadius(5);
		paddingWrapper.setGravity(1);
		paddingWrapper.setPadding(15);
		paddingWrapper.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		// Text label shows the song name.
		TextLabel line1Label = new TextLabel(context);
		rootContainer.setComponent("文本框2", line1Label);
		paddingWrapper.addView(line1Label);
		line1Label.getTextView().setId(4);
		// This placeholder text is replaced with the song name once the labels are looked up
		// below.
		line1Label.setText("文本框1");
		line1Label.setFont("Medium.ttf");
		line1Label.setTextSize(19);
		line1Label.setTextColor("#FFFFFF");
		line1Label.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		line1Label.setGravity(1);
		line1Label.setEllipsize();
		line1Label.setLineHeight(19);
		line1Label.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Text label shows artist and album.
		TextLabel line2Label = new TextLabel(context);
		rootContainer.setComponent("文本框3", line2Label);
		paddingWrapper.addView(line2Label);
		line2Label.getTextView().setId(5);
		line2Label.setPaddingBottom(2);
		line2Label.setText("文本框2");
		line2Label.setFont("Regular.ttf");
		line2Label.setTextSize(16);
		line2Label.setTextColor("#FFFFFF");
		line2Label.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		line2Label.setGravity(1);
		line2Label.setEllipsize();
		line2Label.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Get components and set texts and backgrounds.
		LinearLayoutBuilder root = (LinearLayoutBuilder) rootContainer.getComponent("线性布局1");
		TextLabel lyricLine1 = (TextLabel) rootContainer.getComponent("文本框2");
		TextLabel lyricLine2 = (TextLabel) rootContainer.getComponent("文本框3");

		// Style root background.
		AppUtil.setDualRippleBackground(root, "#222222", "#FFFFFF");

		// Needs position to be a valid index into songNames.
		lyricLine1.setText(activity.songNames.get(position));
		// Reads artistNames and albumNames at the same position, e.g. "Artist · Album"; both
		// lists need more than position entries.
		lyricLine2.setText(activity.artistNames.get(position) + " · " + activity.albumNames.get(position));
		return rootContainer;
	}
}
