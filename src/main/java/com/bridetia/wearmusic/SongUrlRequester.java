package com.bridetia.wearmusic;

final class SongUrlRequester implements Task {
	private YunssActivity activity;
	SongUrlRequester(YunssActivity activity) {this.activity = activity;}
	@Override
    public final void requestSongUrl() {
		// songIds holds the song id at each result index, so lineIndex picks the selected
		// song's id.
		activity.openScreen(activity.playerPage, activity.cloudmusicApi + "/song/url?id=" + activity.songIds.getText(activity.lineIndex));
    }
}
