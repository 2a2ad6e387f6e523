package com.bridetia.wearmusic;

//    熏歌点击事件

final class ItemClickHandler implements IndexedAction {
	private YunssActivity activity;
	ItemClickHandler(YunssActivity activity) {this.activity = activity;}
	@Override
	public final void onItemClick(int index) {
		// lineIndex must be set before the dialog opens; the save and trial actions read the
		// selected song through it.
		activity.lineIndex = index;
		// Show dialog with cancel, save and trial buttons.
		activity.dialog_view.setTitle("打开方式");
		activity.dialog_view.setCancelLabel("取消");
		activity.dialog_view.builder.setNegativeButton("保存并添加到资料库", new SaveToLibraryClick(activity.dialog_view));
		activity.dialog_view.builder.setNeutralButton("试听", new TrialClick(activity.dialog_view));
		activity.dialog_view.show();
	}


}
