package com.bridetia.wearmusic;

import android.view.View;

// 内部辅助类: 加载列表操作
final class GedxzqLoadListAction implements LoadTask {
    private GedxzqActivity activity;

    GedxzqLoadListAction(GedxzqActivity activity) { this.activity = activity; }

    @Override
    public void onLoaded() {
        activity.playlistList.setVisible(true);
        activity.progressBar.setVisible(false);

        // When playlists is empty, no list is shown and the playlist screen replaces this one.
        if (activity.playlists.size() != 0) {
            if (activity.playlistList.getVisibility() == View.VISIBLE) {
                // Each entry in playlistNames lines up by index with playlists, and the row, select and
                // edit handlers rely on that.
                for (int i = 0; i < activity.playlists.size(); i++) {
                    // The count is the number of characters after the last slash. For example,
                    // "/x/music/Rock" has length 13 and its last slash is at 8, so 13 - 8 - 1 = 4.
                    activity.playlistNames.add(StringUtils.tail(activity.playlists.get(i), activity.playlists.get(i).length() - StringUtils.lastIndexOf(activity.playlists.get(i), "/", activity.playlists.get(i).length()) - 1));
                }
            }
            activity.listAdapter.notifyDataSetChanged();
            activity.playlistList.refresh();
        } else {
            activity.openScreen(activity.playlistActivity);
            activity.finish();
        }
    }
}
