/*
 * Turns the hourly chime on only while the "顶部时间" preference is on; otherwise it unchecks the
 * switch and shows a toast in the chosen language.
 */
package com.bridetia.wearmusic;

// 整点报时需先开启顶部时间
final class HourlyChimeToggleHandler implements StatsHandler {

	private ZhengdbsActivity activity;
	HourlyChimeToggleHandler(ZhengdbsActivity activity) {this.activity = activity;}

	@Override
	public final void onSelect() {
        // An unset "顶部时间" reads as true, so enabling works before that setting has ever been
        // saved.
        boolean isTop = AppUtil.getBoolPref("顶部时间", true); 
		
		if (isTop) {
			// enable 
			AppUtil.savePrefBoolean("整点报时", true);
		} else {
			activity.chimeSwitch.setChecked(false);
			if(AppUtil.getIntPref("语言选择") == 1){
				activity.showToast("Please turn on the time display first");
			}else{activity.showToast("请先开启顶部时间");}
		}

	}
}
