package com.bridetia.wearmusic;

/**
 * Deletes the file at path together with its lyric file.
 */
final class DeleteSongAction implements LongClickListener {
    private ShancwjActivity activity;

    DeleteSongAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void onLongClick() {
        // deletes the song and its lyric file with the same base name
        if (AppUtil.deleteFile(activity.path) && AppUtil.deleteFile(StringUtils.left(activity.path, StringUtils.lastIndexOf(activity.path, ".", activity.path.length() - 1)) + ".lrc")) {
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("Done");
            } else {
                activity.showToast("删除成功");
            }
        } else if (AppUtil.getIntPref("语言选择") == 1) {
            activity.showToast("Fail");
        } else {
            activity.showToast("删除失败");
        }
        // The restart-window flag is set whether the deletion succeeded or failed.
        AppUtil.savePrefBoolean("重启窗口", true);
        activity.finish();
    }
}
