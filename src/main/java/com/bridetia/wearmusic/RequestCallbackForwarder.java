/*
 * Relays RequestListener events from requests started by request(url). Errors go to errorCallback,
 * and the result string goes to resultCallback with the byte data discarded. Progress events are
 * ignored, and each relay is skipped when its callback is null.
 */
package com.bridetia.wearmusic;

final class RequestCallbackForwarder implements RequestListener
{
   private RequestComponent owner;

   RequestCallbackForwarder(RequestComponent component)
   {
      owner = component;
   }
   
   @Override
   public final void onProgress(int percent)
   {
   }

   @Override
   public final void onError(String message)
   {
      if (owner.errorCallback != null)
         owner.errorCallback.onError(message);
   }

   @Override
   public final void onResult(String result, byte[] data)
   {
      if (owner.resultCallback != null)
         owner.resultCallback.onResult(result);
   }
}
