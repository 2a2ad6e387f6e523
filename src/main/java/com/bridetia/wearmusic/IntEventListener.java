/*
 * Callback that receives a single integer event id.
 */
package com.bridetia.wearmusic;

public interface IntEventListener {
	void onEvent(int id);
}
