/*
 * Receives the message that RequestCallbackForwarder passes on from a request's error event.
 */
package com.bridetia.wearmusic;

public interface ErrorCallback
{
   void onError(String message);
}
