/*
 * Closes GuangbcxzActivity when its bound view is clicked, returning to whatever screen lies
 * underneath.
 */
package com.bridetia.wearmusic;

final class FinishMainListener implements ClickListener {
    private GuangbcxzActivity guangbcxzActivity;

    FinishMainListener(GuangbcxzActivity guangbcxzActivity) {
        this.guangbcxzActivity = guangbcxzActivity;
    }

    @Override
    public final void onClick() {
        this.guangbcxzActivity.finish();
    }
}
