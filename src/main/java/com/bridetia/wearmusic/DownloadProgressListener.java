/*
 * Switches the save progress bar to determinate, stores the value on it, and posts a
 * ProgressUpdater through a new Handler to apply it.
 */
package com.bridetia.wearmusic;

import android.os.Handler;

final class DownloadProgressListener implements ProgressCallback {
	private YunssActivity activity;
	DownloadProgressListener(YunssActivity activity) {this.activity = activity;}

	@Override
	public final void onProgress (int progress) {
		activity.progressBar.setIndeterminate(false);
		activity.progressBar.progress = progress;
		new Handler().post(new ProgressUpdater(activity.progressBar));
	}
}
