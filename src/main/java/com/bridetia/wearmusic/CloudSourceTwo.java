package com.bridetia.wearmusic;

/**
 * Stores 1 as the cloud source after unchecking cloudTwoToggle, cloudMiddleToggle and
 * cloudLastToggle and hiding the search input.
 */
final class CloudSourceTwo implements StatsHandler {
    private ShezymActivity activity;

    CloudSourceTwo(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void run() {
        activity.cloudTwoToggle.setChecked(false);
        activity.cloudMiddleToggle.setChecked(false);
        activity.cloudSearchInput.setInputVisible(false);
        activity.cloudLastToggle.setChecked(false);
        AppUtil.savePrefInt("云音乐源", 1);
    }
}
