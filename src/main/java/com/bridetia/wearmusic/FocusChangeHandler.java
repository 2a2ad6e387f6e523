package com.bridetia.wearmusic;

import android.view.View;

/**
 * Keeps the focus on the view it watches, so the crown keeps driving it.
 */
final class FocusChangeHandler implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            view.requestFocus();
        }
    }
}
