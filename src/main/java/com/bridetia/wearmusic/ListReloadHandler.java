package com.bridetia.wearmusic;

/**
 * A click re-runs the activity's action with its delegateActivity field, reloading the list.
 */
final class ListReloadHandler implements ClickListener {
	private YunbfActivity activity;
	ListReloadHandler(YunbfActivity activity) {this.activity = activity;}
	@Override
	public final void onClick() {
		activity.openScreen(activity.delegateActivity);
	}
}
