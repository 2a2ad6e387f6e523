/*
 * Starts a search: it swaps the hint for the result list, empties all five result lists, shows a
 * loading indicator and requests the search URL with the percent-encoded input.
 */
package com.bridetia.wearmusic;

import android.net.Uri;

final class SearchStarter implements ClickListener {
	private YunssActivity activity;
   SearchStarter(YunssActivity activity) {this.activity = activity;	}

	@Override
	public final void onClick() {
		activity.sourceHintLabel.setVisible(false);
		activity.resultList.setVisible(true);
		// Clear the list items when no external data source is bound.
		if (activity.resultList.getItemCount() != 0) {
			activity.songNames.clear();
			activity.resultAdapter.notifyDataSetChanged();
		}
		activity.songNames.clear();
		activity.artistNames.clear();
		activity.albumArtistNames.clear();
		activity.songIds.clear();
		activity.albumNames.clear();

		activity.showLoading("正在载入");
		// Uri.encode turns a space into %20, so the input "a b" is sent as keywords=a%20b.
		activity.searchRequest.load(activity.cloudmusicApi + "/search?keywords=" + Uri.encode(activity.searchInput.getText()));
	}

}
