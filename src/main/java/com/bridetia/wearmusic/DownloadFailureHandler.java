/*
 * Ends a failed song save by closing the progress dialog, then shows a failure dialog whose text
 * ends with the error message as the response code.
 */
package com.bridetia.wearmusic;

final class DownloadFailureHandler implements ErrorCallback {

	private YunssActivity activity;
	DownloadFailureHandler(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void onError (String message) {
		activity.progressBar.dialog.dismiss();
		activity.showDialog("保存失败", "请前往Lumo支持（support.lumo.example）对照下方响应码寻找解决方案。\n\n响应码：" + message);
	}
}
