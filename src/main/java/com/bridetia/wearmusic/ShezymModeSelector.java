/*
 * With the compatibility switch checked, this opens the qiehjrms screen. Unchecked, it opens
 * jianrjddhk with the argument "2", where QiehjrmsConfirmFinish passes "1".
 */
package com.bridetia.wearmusic;

final class ShezymModeSelector implements ClickListener {
    private ShezymActivity activity;

    ShezymModeSelector(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onClick() {
        if (activity.compatModeSwitch.isChecked()) {
            activity.openScreen(activity.qiehjrmsActivity);
        } else {
            activity.openScreen(activity.jianrjddhkActivity, "2");
        }
    }
}
