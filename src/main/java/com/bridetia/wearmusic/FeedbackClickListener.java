package com.bridetia.wearmusic;

final class SelectOption1Listener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    SelectOption1Listener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows page1 with option "1", passed as a string.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.page1, "1");
    }
}
