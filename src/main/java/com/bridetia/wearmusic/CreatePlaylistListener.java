/*
 * Creates the new playlist folder on external storage if it is missing, and reports the result in
 * English or Chinese according to the language preference.
 */
package com.bridetia.wearmusic;

final class CreatePlaylistListener implements ClickListener {
    private WugdtsActivity activity;

    CreatePlaylistListener(WugdtsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (!AppUtil.fileExists("/sdcard/BrideTia/music/新建歌单/")) {
            AppUtil.createDirectory("/sdcard/BrideTia/music/新建歌单/");
            // A language preference of 1 picks English; any other value picks Chinese.
            if (AppUtil.getIntPref("语言选择") == 1) {
                this.activity.showToast("The list was created successfully, please re-enter the list");
            } else {
                this.activity.showToast("创建歌单成功，请重新进入列表");
            }
            // The list screen closes after creating the folder, since the message asks the user to
            // enter the list again.
            this.activity.finish();
        } else if (AppUtil.getIntPref("语言选择") == 1) {
            this.activity.showToast("<新建歌单> Created");
        } else {
            this.activity.showToast("已有一个 <新建歌单>");
        }
    }
}
