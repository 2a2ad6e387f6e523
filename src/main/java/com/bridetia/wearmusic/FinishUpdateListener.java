/*
 * Closes JiancgxActivity when its bound view is clicked, returning to whatever screen lies
 * underneath.
 */
package com.bridetia.wearmusic;

final class FinishUpdateListener implements ClickListener {
    private JiancgxActivity jiancgxActivity;

    FinishUpdateListener(JiancgxActivity jiancgxActivity) {
        this.jiancgxActivity = jiancgxActivity;
    }

    @Override
    public final void onClick() {
        this.jiancgxActivity.finish();
    }
}
