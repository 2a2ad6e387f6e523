package com.bridetia.wearmusic;

/**
 * Gets the string result of request(), without its byte data.
 */
public interface ResultCallback
{
   default void onResult(String result) {
      resulthandle(result);
   }

   default void resulthandle(String result) {
   }
}
