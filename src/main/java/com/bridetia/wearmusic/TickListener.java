/*
 * Notified on each progress tick while playing, after the position listener.
 */
package com.bridetia.wearmusic;

public interface TickListener {
    void onTick();
}
