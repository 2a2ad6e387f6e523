/*
 * Long-click handler that deletes the playlist folder held in the activity's path, reports the
 * outcome in the chosen language, flags a reload and closes the screen.
 */
package com.bridetia.wearmusic;

// 内部辅助类: 删除歌单操作
final class GedczxzDeleteAction implements LongClickListener {
    private GedczxzActivity activity;

    GedczxzDeleteAction(GedczxzActivity activity) { this.activity = activity; }

    @Override
    public void onLongClick() {
        // The status text reports whether deleting the folder at path worked.
        if (AppUtil.deleteDirectory(activity.path)) {
            // A 语言选择 value of 1 picks the English text; any other value picks Chinese.
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("Done");
            } else {
                activity.showToast("删除成功");
            }
        } else {
            if (AppUtil.getIntPref("语言选择") == 1) {
                activity.showToast("Fail");
            } else {
                activity.showToast("删除失败");
            }
        }

        // Setting 重启窗口 makes GedxzqRefreshCheck close the playlist screen when it next runs.
        AppUtil.savePrefBoolean("重启窗口", true);
        activity.finish();
    }
}
