/*
 * Receives a percentage forwarded by ProgressCallbackForwarder from a request's progress events.
 */
package com.bridetia.wearmusic;

public interface ProgressCallback
{
   void onProgress(int percent);
}
