/*
 * Relays RequestListener events from requests started by requestWithParam to the owner's
 * callbacks. Progress goes to progressCallback, error lines go to textCallback, and the result
 * goes to completeCallback with its string and bytes dropped. Each relay is skipped when its field
 * is null, and the field is read when the event arrives.
 */
package com.bridetia.wearmusic;

final class ProgressCallbackForwarder implements RequestListener
{
   private RequestComponent owner;

   ProgressCallbackForwarder(RequestComponent component)
   {
      owner = component;
   }
   
   @Override
   public final void onProgress(int percent)
   {
      if (owner.progressCallback != null)
         owner.progressCallback.onProgress(percent);
   }

   @Override
   public final void onError(String line)
   {
      if (owner.textCallback != null)
         owner.textCallback.onText(line);
   }

   @Override
   public final void onResult(String result, byte[] data)
   {
      if (owner.completeCallback != null)
         owner.completeCallback.onComplete();
   }
}
