/*
 * Holds five public callback fields and starts requests through RequestHelper. request and load
 * route events through RequestCallbackForwarder to resultCallback and errorCallback.
 * requestWithParam, download, startDownload and downloadTo route them through
 * ProgressCallbackForwarder to progressCallback, textCallback and completeCallback. The forwarders
 * read these fields when each event arrives, not when the request starts.
 */
package com.bridetia.wearmusic;

import android.content.Context;

public final class RequestComponent extends BaseHelper
{
	public ResultCallback resultCallback;
	public TextCallback textCallback;
	public CompleteCallback completeCallback;
	public ErrorCallback errorCallback;
	public ProgressCallback progressCallback;
	
	   
   public RequestComponent()
   {
   }
   
  
   public RequestComponent(Context context)
   {
      super(context);
   }
  
   
   public final void request(String url)
   {
      RequestHelper.request(url, new RequestCallbackForwarder(this));
   }



   public final void requestWithParam(String url, String post)
   {
      // The second argument becomes RequestHelper's post parameter, and each download variant
      // passes its path here.
      RequestHelper.request(url, post, new ProgressCallbackForwarder(this));
   }

   /** Saves url's body to the file at path. */
   public final void download(String url, String path)
   {
      requestWithParam(url, path);
   }

   public final void startDownload(String url, String path)
   {
      requestWithParam(url, path);
   }

   public final void load(String url)
   {
      request(url);
   }

   public final void downloadTo(String url, String path)
   {
      requestWithParam(url, path);
   }
}
