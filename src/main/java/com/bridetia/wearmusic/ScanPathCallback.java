/*
 * Stores the scan path and the custom cloud line address from the settings screen when its
 * callback fires.
 */
package com.bridetia.wearmusic;

final class ScanPathCallback implements Callback {
    private ShezymActivity activity;

    ScanPathCallback(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCallback() {
        // Only the custom option checks and stores a path; when it is unchecked, the scan path
        // preference keeps its old value.
        if (this.activity.scanCustomOption.getCheckBox().isChecked()) {
            // An invalid custom path falls back to scanning the whole storage
            if (!AppUtil.isDirectory(this.activity.customPathInput.getText())) {
                // Both languages store 0, a full scan, and differ only in the message; the
                // rejected path text is not saved.
                if (AppUtil.getIntPref("语言选择") == 1) {
                    this.activity.showToast("Path is invalid");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                } else {
                    this.activity.showToast("自定义歌单路径无效，已切换为全盘扫描");
                    AppUtil.savePrefInt("音乐扫描路径", 0);
                }
            } else {
                // 3 marks a custom scan path, and the validated directory text is stored with it.
                AppUtil.savePrefInt("音乐扫描路径", 3);
                AppUtil.savePrefString("音乐自定路径", this.activity.customPathInput.getText());
            }
        }
        // The cloud line text is saved whatever scan option is chosen, even when the custom line
        // option is not selected.
        AppUtil.savePrefString("云音乐自定线路", this.activity.cloudInputField.getText());
    }
}
