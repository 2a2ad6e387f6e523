/*
 * Plays the Moment.ogg asset, using the static ZhengdbsActivity.instance as its context.
 */
package com.bridetia.wearmusic;

final class MomentSoundPlayer implements ClickListener {
	@Override
	public final void onClick() {
		AppUtil.playAssetFile(ZhengdbsActivity.instance, "Moment.ogg");
	}
}
