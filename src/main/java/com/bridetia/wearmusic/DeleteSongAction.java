package com.bridetia.wearmusic;

/**
 * Deletes the file in label together with its lyric file.
 */
final class DeleteSongAction implements FileCheckAction {
    private ShancwjActivity activity;

    DeleteSongAction(ShancwjActivity shancwjactivity) {
        activity = shancwjactivity;
    }

    @Override
    public final void run() {
        // deletes the song and its lyric file with the same base name
        if (AppUtil.deleteFile(activity.label) && AppUtil.deleteFile((new StringBuilder(StringUtils.left(activity.label, StringUtils.lastIndexOf(activity.label, ".", activity.label.length() - 1)))).append(".lrc").toString())) {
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
