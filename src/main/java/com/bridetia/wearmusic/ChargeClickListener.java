/*
 * Opens the Bilibili support page from the About page on a tap; only chargePage's class is used,
 * so a fresh Zansewm2Activity starts with no data.
 */
package com.bridetia.wearmusic;

final class ChargeClickListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    ChargeClickListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows chargePage of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.chargePage);
    }
}
