/*
 * When the music list is empty, hides the content row, shows the loading spinner and starts the
 * music scanner; otherwise it does nothing.
 */
package com.bridetia.wearmusic;

// 列表为空监听
final class EmptyListHandler implements EmptyCheckListener {
	private ZhengzbfActivity activity;
	EmptyListHandler(ZhengzbfActivity act) {
		activity = act;
	}

	@Override
	public final void onCheck() {
		if (activity.musicListAdapter.isEmpty()) {
			activity.contentRow.setVisible(false);
			activity.loadingSpinner.setVisible(true);
			activity.musicScanner.start();
		}
	}

}
