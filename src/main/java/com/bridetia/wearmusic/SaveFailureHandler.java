/*
 * Works like the download error path but through a text callback: it closes the progress dialog
 * and shows the failure dialog with the message added as the response code.
 */
package com.bridetia.wearmusic;

final class SaveFailureHandler implements TextCallback {

	private YunssActivity activity;
	SaveFailureHandler(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void onText (String message) {
		activity.progressBar.dialog.dismiss();
		activity.showDialog("保存失败", "请前往Lumo支持（support.lumo.example）对照下方响应码寻找解决方案。\n\n响应码：" + message);
	}
}
