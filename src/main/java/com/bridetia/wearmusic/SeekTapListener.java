/*
 * Asked to seek to a lyric line's time in milliseconds.
 */
package com.bridetia.wearmusic;

public interface SeekTapListener {
    boolean onSeek(long timeMillis);
}
