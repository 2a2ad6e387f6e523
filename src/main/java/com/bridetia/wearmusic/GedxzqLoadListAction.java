package com.bridetia.wearmusic;

import android.view.View;

// 内部辅助类: 加载列表操作
final class GedxzqLoadListAction implements LoadTask {
    private GedxzqActivity activity;

    GedxzqLoadListAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void loadList() {
        activity.songList.setVisible(true);
        activity.headerText.setVisible(false);

        // When songs is empty, no list is shown and the playlist screen replaces this one.
        if (activity.songs.size() != 0) {
            if (activity.songList.getVisibility() == View.VISIBLE) {
                // Each entry in songItems lines up by index with songs, and the row, select and
                // edit handlers rely on that.
                for (int i = 0; i < activity.songs.size(); i++) {
                    // The count is the number of characters after the last slash. For example,
                    // "/x/music/Rock" has length 13 and its last slash is at 8, so 13 - 8 - 1 = 4.
                    activity.songItems.add(StringUtils.tail(activity.songs.get(i), activity.songs.get(i).length() - StringUtils.lastIndexOf(activity.songs.get(i), "/", activity.songs.get(i).length()) - 1));
                }
            }
            activity.listAdapter.notifyDataSetChanged();
            activity.songList.refresh();
        } else {
            activity.openActivity(activity.playlistActivity);
            activity.finish();
        }
    }
}
