/*
 * Sets up the save progress dialog as a horizontal bar that starts indeterminate and cannot be
 * cancelled. It then requests the song URL for the row at lineIndex and shows the dialog.
 */
package com.bridetia.wearmusic;

import android.app.ProgressDialog;

final class SaveProgressDialogHandler implements DialogAction {
	private YunssActivity activity;
	SaveProgressDialogHandler(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void showSaveProgressDialog() {

		// Setup progress dialog style.
		activity.progressBar.dialog.setTitle("保存并添加到资料库");
		activity.progressBar.dialog.setMessage("请勿关闭窗口");
		// The bar stays indeterminate until DownloadProgressListener sets it to false on the first
		// progress value.
		activity.progressBar.setIndeterminate(true);
		activity.progressBar.dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// The back key cannot close the dialog, so it is closed by the dismiss calls in the
		// completion and failure handlers.
		activity.progressBar.dialog.setCancelable(false);
		activity.progressBar.dialog.setMax(100);

		activity.songUrlRequest.load(activity.cloudmusicApi + "/song/url?id=" + activity.songIds.getText(activity.lineIndex));

		// Show progress dialog while downloading.
		activity.progressBar.dialog.show();

	}
}
