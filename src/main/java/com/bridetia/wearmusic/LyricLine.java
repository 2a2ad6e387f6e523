/*
 * One timed lyric line with text, an optional translation and a cached layout. Its height is 0
 * until a layout is set, and lines sort by ascending time.
 */
package com.bridetia.wearmusic;

import android.text.StaticLayout;

public final class LyricLine implements Comparable<Object> {
	String translation;
	long time;
	String text;
	LyricLine(long _time, String _text) {
		this.time = _time;
		this.text = _text;
	}

	StaticLayout layout;
	public final int getHeight() {
		return layout == null ? 0 : layout.getHeight();
	}

	float lastWidth = Float.MIN_VALUE;
	@Override
	public final int compareTo(Object obj) {
		LyricLine lrcLineView = (LyricLine) obj;
		return lrcLineView == null ? -1 : (int) (time - lrcLineView.time);
	}

}
