/*
 * When a search fails, closes the loading indicator and shows a toast with the message in
 * parentheses, so 404 gives 载入失败（404）.
 */
package com.bridetia.wearmusic;

final class SearchFailureHandler implements ErrorCallback {
	private YunssActivity activity;
    SearchFailureHandler(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void onError (String message) {
		activity.dismissLoading();
		activity.showToast("载入失败（" + message + "）");
	}
}
