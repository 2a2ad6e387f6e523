/*
 * Opens the donation QR page on a tap; it starts ZansewmActivity, the same class the feedback row
 * opens, but passes no data string.
 */
package com.bridetia.wearmusic;

final class DonateClickListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    DonateClickListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows donatePage of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.donatePage);
    }
}
