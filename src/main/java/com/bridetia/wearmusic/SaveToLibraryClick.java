package com.bridetia.wearmusic;

import android.content.DialogInterface;

/** The dialog's save choice: runs the item's first choice. */
final class SaveToLibraryClick implements DialogInterface.OnClickListener {
    private ActionItem item;

    SaveToLibraryClick(ActionItem item) {
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        item.primaryListener.showSaveProgressDialog();
    }
}
