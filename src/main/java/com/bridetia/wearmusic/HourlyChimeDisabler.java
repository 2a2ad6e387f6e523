/*
 * When the switch is turned off, stores false for the "整点报时" preference with no other check.
 */
package com.bridetia.wearmusic;

final class HourlyChimeDisabler implements ToggleOffHandler {
	@Override
	public final void onToggleOff() {
		AppUtil.savePrefBoolean("整点报时", false);
	}
}
