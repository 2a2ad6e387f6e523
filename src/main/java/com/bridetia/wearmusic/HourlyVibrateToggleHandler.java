/*
 * Turns hourly vibration on only while the "顶部时间" preference is on; otherwise it unchecks the
 * switch and shows a toast.
 */
package com.bridetia.wearmusic;

final class HourlyVibrateToggleHandler implements StatsHandler {

	private ZhengdbsActivity activity;
	HourlyVibrateToggleHandler(ZhengdbsActivity activity) {this.activity = activity;}

	@Override
	public final void onSelect() {
        boolean isTop = AppUtil.getBoolPref("顶部时间", true); 
		if (isTop) {
			// enable 
			AppUtil.savePrefBoolean("整点震动", true);
		} else {
			activity.vibrateSwitch.setChecked(false);
			// A language value of 1 picks the English toast, and any other value gets the Chinese
			// one.
			if(AppUtil.getIntPref("语言选择") == 1){
				activity.showToast("Please turn on the time display first");
			}else{activity.showToast("请先开启顶部时间");}
	    }
	}
}
