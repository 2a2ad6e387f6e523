package com.bridetia.wearmusic;

final class CustomLineListener implements StatsHandler {
    private ShezymActivity activity;

    CustomLineListener(ShezymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect() {
        // Clears the other source switches and shows the custom line input, then stores source
        // value 3.
        this.activity.backupSourceSwitch.setChecked(false);
        this.activity.backup2SourceSwitch.setChecked(false);
        this.activity.defaultSourceSwitch.setChecked(false);
        this.activity.customLineInput.setVisible(true);
        AppUtil.savePrefInt("云音乐源", 3);
    }
}
