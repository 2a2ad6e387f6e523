/*
 * Click handler that asks BoflbActivity to open its playlistChooserScreen, passing no extra
 * argument to openScreen.
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：打开歌单选择页面
final class OpenPlaylistChooserAction implements ClickListener {

    private BoflbActivity activity;

    OpenPlaylistChooserAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        activity.openScreen(activity.playlistChooserScreen);
    }

}
