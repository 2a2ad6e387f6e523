/*
 * Plays a song URL response on the player screen: for each data entry it sets the url as the
 * player's source, prepares it and turns on looping. The whole parse sits in one try block. A
 * failure from the JSON wrapper or the player is caught there and reported through showError with
 * the title 发生错误, so it does not escape the callback.
 */
package com.bridetia.wearmusic;

final class SongUrlHandler implements ResultCallback {
	private YunbfActivity activity;
	SongUrlHandler(YunbfActivity activity) { this.activity = activity; }
	@Override
    public final void onResult(String result) {
		try
		{
		 
         JsonObjectWrapper body = new JsonObjectWrapper(result);

         JsonArrayWrapper data = body.getArray("data");
         // Each entry in "data" calls setSourceAndPrepare again, so with several entries the last URL is the
         // one left playing.
         for (int i = 0; i < data.array.length(); i++) {
             JsonObjectWrapper d = data.getObject(i);

			String id = d.getString("id");
			String url = d.getString("url");
			// If a later step in the same entry throws, the source set here stays in place and the
			// remaining entries are skipped.
			activity.player.setSourceAndPrepare(url,true);
			// Looping is set after setSourceAndPrepare, on whatever player player holds at that moment.
			activity.player.mediaPlayer.setLooping(true);
			// 循环播放
			String br = d.getString("br");
			String size = d.getString("size");
			String md5 = d.getString("md5");
		
			String code = d.getString("code");
		
			String expi = d.getString("expi");
	
			String type = d.getString("type");
		
			String gain = d.getString("gain");
			
			String fee = d.getString("fee");
		
			String uf = d.getString("uf");
			
			String payed = d.getString("payed");
		
			String flag = d.getString("flag");
			
			String canExtend = d.getString("canExtend");

			JsonObjectWrapper freeTrialInfo = d.getObject("freeTrialInfo");

			String start = freeTrialInfo.getString("start");
			
			String end = freeTrialInfo.getString("end");

			String level = d.getString("level");
			
			String encodeType = d.getString("encodeType");

			JsonObjectWrapper freeTrialPrivilege = d.getObject("freeTrialPrivilege");
			
			String resConsumable = freeTrialPrivilege.getString("resConsumable");
			
			String userConsumable = freeTrialPrivilege.getString("userConsumable");
		
			String listenType = freeTrialPrivilege.getString("listenType");

			JsonObjectWrapper freeTimeTrialPrivilege = d.getObject("freeTimeTrialPrivilege");
		
			String remainTime = freeTimeTrialPrivilege.getString("remainTime");

			String urlSource = d.getString("urlSource");

         }
		 
		 String mm = body.getString("code");
		
		}
		catch(Exception e) {	
					// The exception object is passed along with the title, so showError receives
					// the cause itself and not only a message.
					activity.showError("发生错误", e);
		}
     
    }
}
