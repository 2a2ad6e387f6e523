package com.bridetia.wearmusic;

import android.view.View;

// 窗口展开/收起切换
final class ToggleVisibilityAction implements ClickListener {
	private ToggleButton secondPanel;
	private ToggleButton firstPanel;
	private ToggleButton thirdPanel;
	private TextLabel hintLabel;
	ToggleVisibilityAction(ToggleButton first, ToggleButton second, ToggleButton third, TextLabel hint) {
		this.firstPanel = first;
		this.secondPanel = second;
		this.thirdPanel = third;
		this.hintLabel = hint;
	}

	/**
	 * The first panel's visibility decides for all three, so they always switch together. The hint
	 * flips between the two arrow texts.
	 */
	@Override
	public final void onClick() {
		if (firstPanel.getVisibility() == View.VISIBLE) {
			firstPanel.setVisible(false);
			secondPanel.setVisible(false);
			thirdPanel.setVisible(false);
			hintLabel.setText("  〉 ");
		} else {
			firstPanel.setVisible(true);
			secondPanel.setVisible(true);
			thirdPanel.setVisible(true);
			hintLabel.setText("  〈  ");
		}
	}

}
