/*
 * Notified after MediaPlayer preparation completes, after any auto-start.
 */
package com.bridetia.wearmusic;

public interface PreparedCallback {
    void onPrepared();
}
