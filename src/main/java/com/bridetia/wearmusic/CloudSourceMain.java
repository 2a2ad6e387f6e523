/*
 * Selecting the main line unchecks the other three cloud-source options, hides the cloud input
 * field and saves 0 as the cloud music source preference.
 */
package com.bridetia.wearmusic;

final class CloudSourceMain implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceMain(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.backupLine1Option.setChecked(false);
        activity.backupLine2Option.setChecked(false);
        activity.cloudInputField.setVisible(false);
        activity.customLineOption.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 0);
    }
}
