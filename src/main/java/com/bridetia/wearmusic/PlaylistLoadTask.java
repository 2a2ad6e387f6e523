/*
 * Called when loading ends. It swaps the progress bar for the song list and the play-order row. If
 * the list view has no items yet, it reads the metadata of each playlist path and appends one
 * title and one subtitle per path to BoflbActivity's songTitles and songSubtitles. Each completed
 * pass adds exactly one entry to each list, so index j in both lists matches playlist item j,
 * which is the index PlaylistItemViewFactory reads.
 */
package com.bridetia.wearmusic;

// LoadTask 的实现：加载播放列表项到 ListView
final class PlaylistLoadTask implements LoadTask {

    private BoflbActivity activity;

    PlaylistLoadTask(BoflbActivity host) {
        this.activity = host;
    }

    @Override
    public void onLoaded() {
        activity.songListView.setVisible(true);
        activity.progressBar.setVisible(false);
        activity.playOrderRow.setVisible(true);

        // 若 ListView 已有内容则跳过；否则遍历播放列表、解析元数据、填充标题与副标题
        if (activity.songListView.getItemCount() == 0) {
            for (int j = 0; j < activity.playlist.size(); j++) {
                // metadata is a field on the activity and is replaced on each pass, so after the
                // loop it holds the last item's metadata.
                activity.metadata = new MusicMetadata(activity, activity.playlist.getItem(j));

                try {
                    if (activity.metadata.title.isEmpty()) {
                        // When the title is empty or reading it throws, the item's file name is
                        // used instead.
                        activity.songTitles.add(AppUtil.getFileName(activity.playlist.getItem(j)));
                    } else {
                        activity.songTitles.add(activity.metadata.title);
                    }
                } catch (Exception e) {
                    activity.songTitles.add(AppUtil.getFileName(activity.playlist.getItem(j)));
                }

                try {
                    if (activity.metadata.artist.isEmpty()) {
                        // The subtitle is the duration text from AppUtil.formatTime, then two
                        // spaces, then either "未知艺人" or the artist.
                        activity.songSubtitles.add(AppUtil.formatTime(activity.metadata.duration) + "  " + "未知艺人");
                    } else {
                        activity.songSubtitles.add(AppUtil.formatTime(activity.metadata.duration) + "  " + activity.metadata.artist);
                    }
                } catch (Exception e2) {
                    // Even if reading the artist fails, a subtitle is still added, so the list
                    // stays aligned with songTitles.
                    activity.songSubtitles.add(AppUtil.formatTime(activity.metadata.duration) + "  " + "未知艺人");
                }
            }
        }

        // 通知适配器刷新列表
        try {
            // This runs whether or not any rows were added, and a failure shows the exception text
            // in a toast.
            activity.playlistAdapter.notifyDataSetChanged();
            activity.songListView.refresh();
        } catch (Exception e3) {
            activity.showToast("异步任务出错：" + e3);
        }
    }

}
