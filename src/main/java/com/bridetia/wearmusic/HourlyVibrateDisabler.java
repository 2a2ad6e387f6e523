/*
 * When the switch is turned off, stores false for the "整点震动" preference with no other check.
 */
package com.bridetia.wearmusic;

final class HourlyVibrateDisabler implements ToggleOffHandler {
	@Override
	public final void onToggleOff() {
        AppUtil.savePrefBoolean("整点震动", false);
	}
}
