/*
 * Selecting the custom scan path unchecks the other three options and shows the path input. It
 * then focuses the input and opens the soft keyboard on its EditText.
 */
package com.bridetia.wearmusic;

import android.view.inputmethod.InputMethodManager;

final class MusicScanPathCustom implements StatsHandler {
    private ShezymActivity activity;

    MusicScanPathCustom(ShezymActivity shezymactivity) {
        activity = shezymactivity;
    }

    @Override
    public final void onSelect() {
        activity.scanAppFolderOption.setChecked(false);
        activity.scanAllOption.setChecked(false);
        activity.scanMusicOption.setChecked(false);
        activity.customPathInput.setVisible(true);
        activity.customPathInput.requestFocus();
        TextInputComponent textinputcomponent = activity.customPathInput;
        // Unlike the other scan choices, this one saves no preference and does not reload the
        // scroll view. The keyboard is requested only after requestFocus, so it attaches to this
        // field.
        InputMethodManager inputmethodmanager = (InputMethodManager)textinputcomponent.context.getSystemService("input_method");
        inputmethodmanager.showSoftInput(textinputcomponent.getEditText(), 0);
    }
}
