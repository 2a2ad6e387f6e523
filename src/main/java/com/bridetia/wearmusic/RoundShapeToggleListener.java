/*
 * Adds 25 padding to JiancgxActivity's root layout when the "圆形" pref is true.
 */
package com.bridetia.wearmusic;

final class RoundShapeToggleListener implements ActionListener {
    private JiancgxActivity jiancgxActivity;

    RoundShapeToggleListener(JiancgxActivity jiancgxActivity) {
        this.jiancgxActivity = jiancgxActivity;
    }

    @Override
    public final void onAction() {
        // An absent key defaults to false, so the padding stays unchanged.
        if (AppUtil.getBoolPref("圆形", false)) {
            this.jiancgxActivity.rootLayout.setPadding(25);
        }

    }
}
