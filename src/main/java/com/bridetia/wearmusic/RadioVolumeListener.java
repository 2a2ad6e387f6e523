/*
 * A click switches the activity to its volumePage screen, passing no value, and changes nothing
 * else.
 */
package com.bridetia.wearmusic;

final class RadioVolumeListener implements ClickListener {
    private ShouyypbfActivity activity;

    RadioVolumeListener(ShouyypbfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        // Opens yinlkzPage on click.
        activity.openScreen(activity.volumePage);
    }
}
