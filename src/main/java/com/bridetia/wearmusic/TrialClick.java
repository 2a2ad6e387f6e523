package com.bridetia.wearmusic;

import android.content.DialogInterface;

/** The dialog's listen choice: runs the item's second choice. */
final class TrialClick implements DialogInterface.OnClickListener {
    private ActionItem item;

    TrialClick(ActionItem item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        item.secondaryListener.requestSongUrl();
    }
}
