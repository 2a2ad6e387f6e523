/*
 * Runnable that copies host.progress into host.dialog, reading the value at run time rather than
 * at construction.
 */
package com.bridetia.wearmusic;

public final class ProgressUpdater implements Runnable
{
	private ProgressDialogComponent host;
	
	public ProgressUpdater(ProgressDialogComponent host)
	{
		this.host = host;
	}
	
	@Override
	public final void run()
	{
		host.dialog.setProgress(host.progress);
	}	
}
