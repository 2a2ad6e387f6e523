package com.bridetia.wearmusic;

/**
 * Stores 1 as the cloud source after unchecking cloudTwoToggle, cloudMiddleToggle and
 * cloudLastToggle and hiding the search input.
 */
final class CloudSourceBackup1 implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceBackup1(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.mainLineOption.setChecked(false);
        activity.backupLine2Option.setChecked(false);
        activity.cloudInputField.setVisible(false);
        activity.customLineOption.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 1);
    }
}
