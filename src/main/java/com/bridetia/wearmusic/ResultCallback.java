/*
 * Receives the result string that RequestCallbackForwarder passes on when a request started by
 * request(url) finishes.
 */
package com.bridetia.wearmusic;

public interface ResultCallback {
    void onResult(String result);
}
