package com.bridetia.wearmusic;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A dialog of choices. Its buttons are added to builder; a first and a second choice run
 * primaryListener and secondaryListener.
 */
public class ActionItem extends BaseHelper {
    public AlertDialog.Builder builder;
    public DialogAction primaryListener;
    public Task secondaryListener;

    public ActionItem(Context context) {
        super(context);
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(String title) {
        builder.setTitle(title);
    }

    public void setCancelLabel(String label) {
        builder.setPositiveButton(label, null);
    }

    public void show() {
        builder.show();
    }
}
