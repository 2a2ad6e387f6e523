package com.bridetia.wearmusic;

final class SearchStarter implements ClickListener {
	private YunssActivity activity;
   SearchStarter(YunssActivity activity) {this.activity = activity;	}

	@Override
	public final void onClick() {
		// Hides the hint and shows the result list before the new search loads.
		activity.hintText.setVisible(false);
		activity.toggleView.setVisible(true);
		// Clear the list items when no external data source is bound.
		if (activity.toggleView.dataSource == null) {
			activity.toggleView.items.clear();
			activity.toggleView.adapter.notifyDataSetChanged();
		}
		// All five parallel lists are cleared together so their indices stay aligned with the new
		// results.
		activity.lyricsState.clear();
		activity.playbackState.clear();
		activity.searchState.clear();
		activity.errorState.clear();
		activity.downloadState.clear();

		activity.showLoading("正在载入");
		activity.lineSelector.load(activity.apiBaseUrl + "/search?keywords=" + activity.searchBox.getText());
	}

}
