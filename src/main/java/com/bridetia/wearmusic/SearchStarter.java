package com.bridetia.wearmusic;

import android.net.Uri;

final class SearchStarter implements ClickListener {
	private YunssActivity activity;
   SearchStarter(YunssActivity activity) {this.activity = activity;	}

	@Override
	public final void onClick() {
		// Hides the hint and shows the result list before the new search loads.
		activity.text_hint.setVisible(false);
		activity.toggle_view.setVisible(true);
		// Clear the list items when no external data source is bound.
		if (activity.toggle_view.getItemCount() != 0) {
			activity.lyricsState.clear();
			activity.resultAdapter.notifyDataSetChanged();
		}
		// All five parallel lists are cleared together so their indices stay aligned with the new
		// results.
		activity.lyricsState.clear();
		activity.playbackState.clear();
		activity.searchState.clear();
		activity.errorState.clear();
		activity.downloadState.clear();

		activity.showLoading("正在载入");
		activity.fetch_url_view.load(activity.cloudmusicApi + "/search?keywords=" + Uri.encode(activity.edittext_18.getText()));
	}

}
