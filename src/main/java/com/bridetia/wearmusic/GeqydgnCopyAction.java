/*
 * Click handler that copies the song at path, and the .lrc file next to it, into the tapped
 * folder, then flags 重启窗口 and closes.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 拷贝文件操作
final class GeqydgnCopyAction implements IndexedAction {
    private GeqydgnActivity activity;

    GeqydgnCopyAction(GeqydgnActivity activity) { this.activity = activity; }

    @Override
    public void onItemClick(int value) {
        // value indexes folderItems, which is in the same order as the rows' folderNames.
        AppUtil.copyFile(activity.path, activity.folderItems.get(value) + "/" + AppUtil.getFileName(activity.path) + "." + AppUtil.getFileExtension(activity.path));
        // The lyric source is path cut at its last dot plus .lrc, so /a/b.mp3 gives /a/b.lrc.
        AppUtil.copyFile(StringUtils.left(activity.path, StringUtils.lastIndexOf(activity.path, ".", activity.path.length() - 1)) + ".lrc", activity.folderItems.get(value) + "/" + AppUtil.getFileName(StringUtils.left(activity.path, StringUtils.lastIndexOf(activity.path, ".", activity.path.length() - 1)) + ".lrc") + ".lrc");
        AppUtil.savePrefBoolean("重启窗口", true);

        activity.finish();
    }
}
