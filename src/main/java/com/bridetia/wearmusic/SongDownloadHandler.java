/*
 * Reads a song URL response and, for each entry in its data array, starts a download of that
 * entry's url through searchRequest.downloadTo into the music folder under DefaultPaths.root. The
 * target file name is built from the songNames and artistNames entries at lineIndex, so lineIndex
 * must still point at the selected row when this runs. The other fields of each entry are read one
 * by one, and a missing field fails inside the JSON wrapper.
 */
package com.bridetia.wearmusic;

final class SongDownloadHandler implements ResultCallback {
	private YunssActivity activity;
	SongDownloadHandler(YunssActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(String result) {

		JsonObjectWrapper body = new JsonObjectWrapper(result);

		JsonArrayWrapper data = body.getArray("data");
		// An empty data array starts no download.
		for (int di = 0; di < data.array.length(); di++) {
			JsonObjectWrapper d = data.getObject(di);

			String id = d.getString("id");
			String url = d.getString("url");
			// The name comes from the selected row, not the response: the songNames and
			// artistNames entries at lineIndex, e.g. "Song" and "A/B" give "Song - A_B.mp3".
			// Several entries would all target this one path.
			activity.searchRequest.downloadTo(url, DefaultPaths.root + "/BrideTia/music/" + toFileName(activity.songNames.get(activity.lineIndex) + " - " + activity.artistNames.get(activity.lineIndex)) + ".mp3");
			String br = d.getString("br");
			String size = d.getString("size");
			String md5 = d.getString("md5");

			String code = d.getString("code");

			String expi = d.getString("expi");

			String type = d.getString("type");

			String gain = d.getString("gain");

			String fee = d.getString("fee");

			String uf = d.getString("uf");

			String payed = d.getString("payed");

			String flag = d.getString("flag");

			String canExtend = d.getString("canExtend");

			JsonObjectWrapper freeTrialInfo = d.getObject("freeTrialInfo");

			String start = freeTrialInfo.getString("start");

			String end = freeTrialInfo.getString("end");

			String level = d.getString("level");

			String encodeType = d.getString("encodeType");

			JsonObjectWrapper freeTrialPrivilege = d.getObject("freeTrialPrivilege");

			String resConsumable = freeTrialPrivilege.getString("resConsumable");

			String userConsumable = freeTrialPrivilege.getString("userConsumable");

			String listenType = freeTrialPrivilege.getString("listenType");

			JsonObjectWrapper freeTimeTrialPrivilege = d.getObject("freeTimeTrialPrivilege");

			String remainTime = freeTimeTrialPrivilege.getString("remainTime");

			String urlSource = d.getString("urlSource");

		}

		String code = body.getString("code");
	}

	/**
	 * Replaces forward and back slashes with underscores so the name cannot add directory levels.
	 * All other characters pass through unchanged.
	 */
	private static String toFileName(String name) {
		return name.replace('/', '_').replace('\\', '_');
	}
}
