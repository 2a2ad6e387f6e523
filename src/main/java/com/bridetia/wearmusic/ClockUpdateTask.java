/*
 * Each tick writes the current time as 24-hour HH:mm into the list screen's clock view, and any
 * failure is shown as a message.
 */
package com.bridetia.wearmusic;

final class ClockUpdateTask implements TimeTickListener {

	private JianjbflbActivity activity;

	ClockUpdateTask(JianjbflbActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTick() {
		try {
			activity.clockView.setText(AppUtil.formatCurrentTime("HH:mm"));
        } catch (Exception e) {
            activity.showMessage("时钟出错：" + e);
        }
	}
}
