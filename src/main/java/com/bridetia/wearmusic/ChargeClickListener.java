package com.bridetia.wearmusic;

final class OpenCListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    OpenCListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows page3 of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.page3);
    }
}
