package com.bridetia.wearmusic;

final class ApplySavedSelectionListener implements ClickListener {

	private JianjbflbActivity activity;

	ApplySavedSelectionListener(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		// This only switches to tertiaryScreen. No preference is read or written here.
		activity.showScreen(activity._act_Gedxzq);
	}
}
