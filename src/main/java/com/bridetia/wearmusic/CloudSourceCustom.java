/*
 * Selecting the custom line unchecks the other three line options, shows the custom address field
 * and saves 3 as the cloud source preference.
 */
package com.bridetia.wearmusic;

final class CloudSourceCustom implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceCustom(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect() {
        this.activity.backupLine1Option.setChecked(false);
        this.activity.backupLine2Option.setChecked(false);
        this.activity.mainLineOption.setChecked(false);
        this.activity.cloudInputField.setVisible(true);
        AppUtil.savePrefInt("云音乐源", 3);
    }
}
