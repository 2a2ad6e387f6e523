/*
 * Shows buffering on the player screen's progress bar, turning off the bar's input and setting its
 * progress to the reported percent.
 */
package com.bridetia.wearmusic;

	final class BufferProgressListener implements BufferListener {

		private YunbfActivity activity;
		BufferProgressListener(YunbfActivity activity) {this.activity = activity;}
		@Override
		public final void onBuffer(int percent) {
			
			activity.progressBar.setEnabled(false);
			activity.progressBar.setProgress(percent);
		}
		
	}
