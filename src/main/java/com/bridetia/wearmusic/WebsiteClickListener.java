package com.bridetia.wearmusic;

final class SelectOption2Listener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    SelectOption2Listener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows page1 with option "2", passed as a string.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.page1, "2");
    }
}
