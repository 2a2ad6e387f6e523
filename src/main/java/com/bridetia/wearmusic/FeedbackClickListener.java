/*
 * Opens the QR page with data "1"; the opened ZansewmActivity gets it through its data hook after
 * its listeners are bound.
 */
package com.bridetia.wearmusic;

final class FeedbackClickListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    FeedbackClickListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows qrPage with option "1", passed as a string.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.qrPage, "1");
    }
}
