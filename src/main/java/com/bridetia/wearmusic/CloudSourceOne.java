package com.bridetia.wearmusic;

/**
 * Stores 0 as the cloud source after unchecking cloudOneToggle, cloudMiddleToggle and
 * cloudLastToggle and hiding the search input.
 */
final class CloudSourceOne implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceOne(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        activity.cloudOneToggle.setChecked(false);
        activity.cloudMiddleToggle.setChecked(false);
        activity.cloudSearchInput.setInputVisible(false);
        activity.cloudLastToggle.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 0);
    }
}
