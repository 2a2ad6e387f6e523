/*
 * Parses a search response and appends each song in result.songs to the activity's result lists,
 * refreshing the adapter after every song. The song name, album artist name, id and album name are
 * appended together at the end of each song's pass. artistNames gains one entry for each listed
 * artist inside the inner loop. Once every song has been read, it closes the loading indicator and
 * scrolls the list back to the top.
 */
package com.bridetia.wearmusic;

/**
 * Fills the parallel result lists from a search response. Each song adds its name to songNames,
 * album artist to albumArtistNames, id to songIds and album name to albumNames.
 */
final class SearchResponseHandler implements ResultCallback {
	private YunssActivity activity;
	SearchResponseHandler(YunssActivity activity) {this.activity = activity;}
	   @Override
	   public final void onResult(String result) {
		JsonObjectWrapper body = new JsonObjectWrapper(result);

		JsonObjectWrapper result_obj = body.getObject("result");

		JsonArrayWrapper songs = result_obj.getArray("songs");

		// An empty songs array adds nothing, but the loading indicator is still closed and the
		// list is still scrolled.
		for (int si = 0; si < songs.array.length(); si++) {
			JsonObjectWrapper s = songs.getObject(si);

			String id = s.getString("id");

			String name = s.getString("name");

			JsonArrayWrapper artists = s.getArray("artists");

			for (int ai = 0; ai < artists.array.length(); ai++) {
				JsonObjectWrapper a = artists.getObject(ai);

				String a_id = a.getString("id");

				String a_name = a.getString("name");

				String a_picUrl = a.getString("picUrl");

				String a_alias = a.getString("alias");

				String a_albumSize = a.getString("albumSize");

				String a_picId = a.getString("picId");

				String a_img1v1Url = a.getString("img1v1Url");

				String a_img1v1 = a.getString("img1v1");

				String a_trans = a.getString("trans");
				// artistNames gets one artist name for each entry in the song's artists array;
				// an empty array adds nothing.
				activity.artistNames.add(a_name);
			}

			// The album object and its nested artist are read for every song, because al_name and
			// al_ar_name feed albumNames and albumArtistNames.
			JsonObjectWrapper album = s.getObject("album");

			String al_id = album.getString("id");

			String al_name = album.getString("name");

			JsonObjectWrapper al_artist = album.getObject("artist");

			String al_ar_id = al_artist.getString("id");

			String al_ar_name = al_artist.getString("name");

			String al_ar_picUrl = al_artist.getString("picUrl");

			String al_ar_alias = al_artist.getString("alias");

			String al_ar_albumSize = al_artist.getString("albumSize");

			String al_ar_picId = al_artist.getString("picId");

			String al_ar_img1v1Url = al_artist.getString("img1v1Url");

			String al_ar_img1v1 = al_artist.getString("img1v1");

			String al_ar_trans = al_artist.getString("trans");

			String al_publishTime = album.getString("publishTime");

			String al_size = album.getString("size");

			String al_copyrightId = album.getString("copyrightId");

			String al_status = album.getString("status");

			String al_picId = album.getString("picId");

			JsonArrayWrapper al_alia = album.getArray("alia");

			for (int al_alia_z = 0; al_alia_z < al_alia.array.length(); al_alia_z++) {
				String al_alia_1 = al_alia.getString(al_alia_z);
			}

			String al_mark = album.getString("mark");

			String duration = s.getString("duration");

			String copyrightId = s.getString("copyrightId");

			String status = s.getString("status");

			JsonArrayWrapper alias = s.getArray("alias");

			for (int alias_x = 0; alias_x < alias.array.length(); alias_x++) {
				String alias_1 = alias.getString(alias_x);
			}

			String rtype = s.getString("rtype");

			String ftype = s.getString("ftype");

			JsonArrayWrapper transNames = s.getArray("transNames");

			for (int transNames_y = 0; transNames_y < transNames.array.length(); transNames_y++) {
				String transNames_1 = transNames.getString(transNames_y);
			}

			String mvid = s.getString("mvid");

			String fee = s.getString("fee");

			String rUrl = s.getString("rUrl");

			String mark = s.getString("mark");
			
			// These four appends run together, so index i in songNames, albumArtistNames, songIds
			// and albumNames refers to the same song, which songIds.getText(lineIndex) relies on.
			activity.songNames.add(name);
			activity.albumArtistNames.add(al_ar_name);
			activity.songIds.add(id);
			activity.albumNames.add(al_name);
			// This call is inside the loop, so a response with n songs notifies the adapter n
			// times.
			activity.resultAdapter.notifyDataSetChanged();

		}

		String hasMore = result_obj.getString("hasMore");

		String songCount = result_obj.getString("songCount");

		String code = body.getString("code");
		activity.dismissLoading();
		// Scrolling to position 0 makes a new search start at its first result instead of where
		// the previous list was left.
		activity.resultList.getListView().smoothScrollToPosition(0);
	    }
}
