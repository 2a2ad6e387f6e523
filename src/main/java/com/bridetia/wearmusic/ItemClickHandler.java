/*
 * Handles a tap on a search result row by recording the row's index in lineIndex and showing the
 * open-with dialog with save and trial choices.
 */
package com.bridetia.wearmusic;

//    熏歌点击事件

final class ItemClickHandler implements IndexedAction {
	private YunssActivity activity;
	ItemClickHandler(YunssActivity activity) {this.activity = activity;}
	@Override
	public final void onItemClick(int index) {
		// This is set before the dialog opens, so the save and trial paths read the tapped row
		// through lineIndex.
		activity.lineIndex = index;
		// Show dialog with cancel, save and trial buttons.
		activity.openWithDialog.setTitle("打开方式");
		activity.openWithDialog.setCancelLabel("取消");
		activity.openWithDialog.builder.setNegativeButton("保存并添加到资料库", new SaveToLibraryClick(activity.openWithDialog));
		activity.openWithDialog.builder.setNeutralButton("试听", new TrialClick(activity.openWithDialog));
		activity.openWithDialog.show();
	}


}
