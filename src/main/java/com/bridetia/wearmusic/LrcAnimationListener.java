/*
 * Drives the lyric view's scroll offset from a float ValueAnimator, redrawing on each frame so
 * lines glide to their new position.
 */
package com.bridetia.wearmusic;

import android.animation.ValueAnimator;

final class LrcAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    private LrcView lrcView;

    LrcAnimationListener(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.lrcView.offset = ((Float) animation.getAnimatedValue()).floatValue();
        this.lrcView.invalidate();
    }
}
