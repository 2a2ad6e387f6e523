/*
 * Click handler that closes BoflbActivity by calling its finish().
 */
package com.bridetia.wearmusic;

// ClickListener 的实现：关闭播放列表
final class PlaylistFinishAction implements ClickListener {

    private BoflbActivity activity;

    PlaylistFinishAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onClick() {
        activity.finish();
    }

}
