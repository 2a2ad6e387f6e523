package com.bridetia.wearmusic;

final class ThanksClickListener implements ClickListener {
    private GuanyckActivity who;

    ThanksClickListener(GuanyckActivity guanyckActivity) {
        this.who = guanyckActivity;
    }

    /**
     * Shows thanksPage of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.who.openScreen(this.who.thanksPage);
    }
}
