package com.bridetia.wearmusic;

/** A dialog's first choice. */
public interface DialogAction {
    void showSaveProgressDialog();
}
