/*
 * Closes HoutbftsActivity when its bound view is clicked, returning to whatever screen lies
 * underneath.
 */
package com.bridetia.wearmusic;

final class FinishExitListener implements ClickListener {
    private HoutbftsActivity houtbftsActivity;

    FinishExitListener(HoutbftsActivity houtbftsActivity) {
        this.houtbftsActivity = houtbftsActivity;
    }

    @Override
    public final void onClick() {
        this.houtbftsActivity.finish();
    }
}
