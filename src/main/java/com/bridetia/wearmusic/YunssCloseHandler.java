/*
 * Click handler that calls finish on YunssActivity, ending that screen.
 */
package com.bridetia.wearmusic;

final class YunssCloseHandler implements ClickListener {
	private YunssActivity activity;
	YunssCloseHandler(YunssActivity activity) { this.activity = activity; }
	
	@Override
	public final void onClick() {
		 activity.finish();
	}
	
}
