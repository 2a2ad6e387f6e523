/*
 * Selecting the second backup line unchecks the main, first backup and custom options, hides the
 * custom address field and saves 2 as the cloud source preference.
 */
package com.bridetia.wearmusic;

final class CloudSourceBackup2 implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceBackup2(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect() {
        this.activity.backupLine1Option.setChecked(false);
        this.activity.mainLineOption.setChecked(false);
        this.activity.cloudInputField.setVisible(false);
        this.activity.customLineOption.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 2);
    }
}
