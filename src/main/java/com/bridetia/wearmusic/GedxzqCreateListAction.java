/*
 * Click handler that creates the fixed 新建歌单 folder under /sdcard/BrideTia/music/ when it is
 * absent, then closes the screen.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 创建歌单操作
final class GedxzqCreateListAction implements ClickListener {
    private GedxzqActivity activity;

    GedxzqCreateListAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        // If the folder already exists, only a toast is shown; nothing is created and the screen
        // stays open.
        if (AppUtil.fileExists("/sdcard/BrideTia/music/新建歌单/")) {
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("<新建歌单> Created");
            } else {
                activity.showToast("已有一个 <新建歌单>");
            } 
        } else {
            AppUtil.createDirectory("/sdcard/BrideTia/music/新建歌单/");
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("The list was created successfully, please re-enter the list");
            } else {
                activity.showToast("创建歌单成功，请重新进入列表");
            } 
            // The new folder is not added to playlists here, so the screen closes and the list
            // shows it only after it is opened again.
            activity.finish();
        }
    }
}
