package com.bridetia.wearmusic;

final class RadioListFocusAction implements ActionListener {
    private ShouypdxzActivity activity;

    RadioListFocusAction(ShouypdxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        // Scrolls the station list back to the top and focuses it.
        activity.scrollContainer.requestScrollFocus();
    }
}
