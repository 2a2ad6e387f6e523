/*
 * Callback receiving MediaPlayer buffering progress as a percentage, through BufferingListener.
 */
package com.bridetia.wearmusic;

public interface BufferListener {
    void onBuffer(int percent);
}
