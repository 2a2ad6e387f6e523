/*
 * Holds a ProgressDialog built from the context, plus a progress value that ProgressUpdater copies
 * into it. setIndeterminate forwards straight to the dialog.
 */
package com.bridetia.wearmusic;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogComponent extends BaseHelper
{
	public ProgressDialog dialog;
	/**
	 * Writing this alone leaves the dialog unchanged; the value only takes effect when a
	 * ProgressUpdater runs.
	 */
	public int progress;
	
	public ProgressDialogComponent(Context context)
	{
		super(context);
		dialog = new ProgressDialog(context);
	}
	
	public final void setIndeterminate(boolean indeterminate)
	{
		dialog.setIndeterminate(indeterminate);
	}
}
