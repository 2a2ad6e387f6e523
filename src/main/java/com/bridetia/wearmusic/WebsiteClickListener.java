/*
 * Opens the about activity's qrPage with "2" as its data; the about test checks that the started
 * page carries data "2".
 */
package com.bridetia.wearmusic;

final class WebsiteClickListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    WebsiteClickListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows qrPage with option "2", passed as a string.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.qrPage, "2");
    }
}
