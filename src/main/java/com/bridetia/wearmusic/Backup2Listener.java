package com.bridetia.wearmusic;

final class Backup2Listener implements StatsHandler {
    private ShezymActivity activity;

    Backup2Listener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect() {
        // Clears the other source switches and hides the custom line input, then stores source
        // value 2.
        this.activity.backupSourceSwitch.setChecked(false);
        this.activity.defaultSourceSwitch.setChecked(false);
        this.activity.customLineInput.setVisible(false);
        this.activity.customLineSwitch.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 2);
    }
}
