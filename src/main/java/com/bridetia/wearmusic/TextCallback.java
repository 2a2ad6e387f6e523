/*
 * Receives one line of text; ProgressCallbackForwarder delivers request error lines through it.
 */
package com.bridetia.wearmusic;

public interface TextCallback
{
   void onText(String line);
}
