/*
 * Takes a file path and fills five labels on the info screen with the file's name, size,
 * extension, last modified time and full path.
 */
package com.bridetia.wearmusic;

final class PathInfoListener implements ResultListener {
    private YinysxActivity activity;

    PathInfoListener(YinysxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String path) {
        // A language preference of 1 gives English captions and any other value gives Chinese
        // ones; each caption sits on its own line above its value.
        if (AppUtil.getIntPref("语言选择") == 1) {
            activity.musicLabel.setText("Name\n" + AppUtil.getFileName(path));
            // Size is shown as a raw byte count, not scaled, so 2048 appears as 2048 followed by
            // Byte.
            activity.sizeLabel.setText("Size\n" + AppUtil.getFileSize(path) + " Byte");
            activity.typeLabel.setText("Type\n" + AppUtil.getFileExtension(path) + " Audio");
            activity.modifiedLabel.setText("Last modified\n" + AppUtil.getLastModifiedTime(path));
            activity.pathLabel.setText("Path\n" + path);
        } else {
            activity.musicLabel.setText("音乐\n" + AppUtil.getFileName(path));
            activity.sizeLabel.setText("大小\n" + AppUtil.getFileSize(path) + "字节");
            activity.typeLabel.setText("类型\n" + AppUtil.getFileExtension(path) + "音频");
            activity.modifiedLabel.setText("修改时间\n" + AppUtil.getLastModifiedTime(path));
            activity.pathLabel.setText("路径\n" + path);
        }
    }
}
