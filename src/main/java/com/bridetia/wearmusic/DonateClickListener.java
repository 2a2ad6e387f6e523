package com.bridetia.wearmusic;

final class OpenBListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    OpenBListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    /**
     * Shows page2 of the options activity on click.
     */
    @Override
    public final void onClick() {
        this.guanyckActivity.openScreen(this.guanyckActivity.page2);
    }
}
