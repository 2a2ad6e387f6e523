/*
 * Maps a result of 1, 2 or 3 to a QR image and a caption, and a language value of 1 gives the
 * English caption.
 */
package com.bridetia.wearmusic;

final class QrResultHandler implements ResultListener {
	private ZansewmActivity activity;
	QrResultHandler(ZansewmActivity activity) {this.activity = activity;}
	@Override
    public final void onResult(String result) {

		// Any other number leaves the caption and image as they were. For example, "2" shows
		// Qr_Website.jpg, and "7" changes nothing.
		if(AppUtil.toInt(result) == 1){
			// Set hint text.
			if(AppUtil.getIntPref("语言选择") == 1){
				activity.captionLabel.setText("Open on phone");
			}else{activity.captionLabel.setText("在手机上继续");}
			activity.qrImage.setImage("Qr_Feedback.jpg");

		}else if(AppUtil.toInt(result) == 2){
			// Set hint text.
			if(AppUtil.getIntPref("语言选择") == 1){
				activity.captionLabel.setText("Open on phone");
			}else{activity.captionLabel.setText("在手机上继续");}
			activity.qrImage.setImage("Qr_Website.jpg");
		}else if(AppUtil.toInt(result) == 3){
			// Set hint text.
			if(AppUtil.getIntPref("语言选择") == 1){
				activity.captionLabel.setText("Open on phone");
			}else{activity.captionLabel.setText("前往酷安详情页检查更新");}
			activity.qrImage.setImage("Qr_Update.jpg");
		}


    }
}
