package com.bridetia.wearmusic;

final class OpenDListener implements ClickListener {
    private GuanyckActivity who;

    OpenDListener(GuanyckActivity guanyckActivity) {
        this.who = guanyckActivity;
    }

    /**
     * Shows page4 of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.who.openScreen(this.who.page4);
    }
}
