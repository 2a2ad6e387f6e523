package com.bridetia.wearmusic;

import android.view.View;

// 内部辅助类: 加载列表操作
final class GeqydgnLoadListAction implements LoadTask {
    private GeqydgnActivity activity;

    GeqydgnLoadListAction(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public void onLoaded() {
        activity.folderList.setVisible(true);
        activity.progressBar.setVisible(false);

        // When folderItems is empty, the playlist screen replaces this one.
        if (activity.folderItems.size() != 0) {
            if (activity.folderList.getVisibility() == View.VISIBLE) {
                // Names go into folderNames in the same order as folderItems, so a row index also
                // indexes folderItems for the copy action.
                for (int i = 0; i < activity.folderItems.size(); i++) {
                    // The count is the number of characters after the last slash. For example,
                    // "/x/music/Pop" has length 12 and its last slash is at 8, giving 3.
                    activity.folderNames.add(StringUtils.tail(activity.folderItems.get(i), activity.folderItems.get(i).length() - StringUtils.lastIndexOf(activity.folderItems.get(i), "/", activity.folderItems.get(i).length()) - 1));
                }
            }
            activity.listAdapter.notifyDataSetChanged();
            activity.folderList.refresh();
        } else {
            activity.openScreen(activity.playlistActivity);
            activity.finish();
        }
    }
}
