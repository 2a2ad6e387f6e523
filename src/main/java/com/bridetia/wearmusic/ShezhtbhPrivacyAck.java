/*
 * Acknowledging saves true under a privacy-notice key, shows a toast pointing to the help page and
 * closes the screen.
 */
package com.bridetia.wearmusic;

final class ShezhtbhPrivacyAck implements ClickListener {
    private ShezhtbhActivity activity;

    ShezhtbhPrivacyAck(ShezhtbhActivity shezhtbhactivity) {
        activity = shezhtbhactivity;
    }

    @Override
    public final void onClick() {
        activity.showToast("以后可打开APP使用帮助页面再次查看");
        AppUtil.savePrefBoolean("HankMi隐私保护22.5.12", true);
        activity.finish();
    }
}
