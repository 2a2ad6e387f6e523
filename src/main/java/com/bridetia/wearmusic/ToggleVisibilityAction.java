package com.bridetia.wearmusic;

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
	 * The first panel's state decides for all three, so they always switch together. The hint
	 * flips between the two arrow texts.
	 */
	@Override
	public final void onClick() {
		if (firstPanel.isChecked()) {
			firstPanel.setChecked(false);
			secondPanel.setChecked(false);
			thirdPanel.setChecked(false);
			hintLabel.setText("  〉 ");
		} else {
			firstPanel.setChecked(true);
			secondPanel.setChecked(true);
			thirdPanel.setChecked(true);
			hintLabel.setText("  〈  ");
		}
	}

}
