/*
 * Callback with no arguments, invoked by ProgressCallbackForwarder when a request delivers its
 * result.
 */
package com.bridetia.wearmusic;

public interface CompleteCallback
{
   void onComplete();
}
