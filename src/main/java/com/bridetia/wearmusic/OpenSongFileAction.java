/*
 * On a long press, takes the path at the pressed index from BoflbActivity's playlist and opens
 * songFileScreen with it. If the lookup or openScreen throws, the exception is swallowed and
 * nothing opens.
 */
package com.bridetia.wearmusic;

// IndexedClickListener 的实现：用选中歌曲的路径打开页面
final class OpenSongFileAction implements IndexedClickListener {

    private BoflbActivity activity;

    OpenSongFileAction(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onItemLongClick(int index) {
        try {
            activity.openScreen(activity.songFileScreen, activity.playlist.getItem(index));
        } catch (Exception e) {
        }
    }
}
