/*
 * Receives the player's current position in milliseconds on each tick while playing.
 */
package com.bridetia.wearmusic;

public interface PositionListener {
    void onPosition(int position);
}
