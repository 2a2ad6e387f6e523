package com.bridetia.wearmusic;

//    熏歌点击事件

final class ItemClickHandler implements IndexedAction {
	private YunssActivity activity;
	ItemClickHandler(YunssActivity activity) {this.activity = activity;}
	@Override
	public final void onItemClicked(int index) {
		// lineIndex must be set before the dialog opens; the save and trial actions read the
		// selected song through it.
		activity.lineIndex = index;
		// Show dialog with cancel, save and trial buttons.
		activity.searchIcon.setTitle("打开方式");
		activity.searchIcon.setCancelLabel("取消");
		activity.searchIcon.builder.setNegativeButton("保存并添加到资料库", new SaveToLibraryClick(activity.searchIcon));
		activity.searchIcon.builder.setNeutralButton("试听", new TrialClick(activity.searchIcon));
		activity.searchIcon.show();
	}


}
