/*
 * Closes GuanyckActivity when its bound view is clicked, returning to whatever screen lies
 * underneath.
 */
package com.bridetia.wearmusic;

final class FinishOptionsListener implements ClickListener {
    private GuanyckActivity guanyckActivity;

    FinishOptionsListener(GuanyckActivity guanyckActivity) {
        this.guanyckActivity = guanyckActivity;
    }

    @Override
    public final void onClick() {
        this.guanyckActivity.finish();
    }
}
