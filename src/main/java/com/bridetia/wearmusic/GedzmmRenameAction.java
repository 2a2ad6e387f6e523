/*
 * Click handler that renames the playlist folder at path to the name typed in nameInput under
 * /sdcard/BrideTia/music/, then flags 重启窗口 and closes.
 */
package com.bridetia.wearmusic;

import java.io.File;

// 内部辅助类: 重命名歌单
final class GedzmmRenameAction implements ClickListener {
    private GedzmmActivity activity;

    GedzmmRenameAction(GedzmmActivity activity) { this.activity = activity; }

    @Override
    public void onClick() {
        // An empty name does nothing and leaves the screen open.
        if (activity.nameInput.getText().length() != 0) {
            String oldPath = activity.path;
            String newPath = "/sdcard/BrideTia/music/" + activity.nameInput.getText() + "/";

            // newPath ends with a slash, so it equals oldPath only when path was stored in that
            // same form; an equal path skips the rename.
            if (!newPath.equals(oldPath)) {
                File sourceDir = new File(oldPath);
                if (sourceDir.exists()) {
                    File targetDir = new File(newPath);
                    // An existing target folder is left alone, and the source keeps its old name.
                    if (!targetDir.exists()) {
                        sourceDir.renameTo(targetDir);
                    }
                }
            }

            AppUtil.savePrefBoolean("重启窗口", true);
            activity.finish();
        }
    }
}
