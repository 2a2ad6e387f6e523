/*
 * Closes the list screen when clicked and does nothing else.
 */
package com.bridetia.wearmusic;

final class FinishClickListener implements ClickListener {

	private JianjbflbActivity activity;

	FinishClickListener(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick() {
		activity.finish();
	}
}
