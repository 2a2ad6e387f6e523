/*
 * Click handler that calls finish on ZhengdbsActivity, ending that screen.
 */
package com.bridetia.wearmusic;

final class ZhengdbsCloseHandler implements ClickListener {
	private ZhengdbsActivity activity;
	ZhengdbsCloseHandler(ZhengdbsActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.finish();
	}
}
