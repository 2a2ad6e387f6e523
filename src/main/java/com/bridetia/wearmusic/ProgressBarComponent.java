/*
 * Wraps a horizontal ProgressBar created in createView. Its setters forward max, progress,
 * secondary progress and indeterminate mode to that bar. Only setIndeterminate returns this for
 * chaining.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public class ProgressBarComponent extends ViewFactory<ProgressBarComponent>
{		
	public ProgressBarComponent(Context context)
	{
		super(context);
	}

	@Override
	public View createView()
	{
		// The horizontal style shows determinate progress measured against max.
		return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}
	
	public final void setMax(int max)
	{
		getProgressBar().setMax(max);
	}
	
	public final void setProgress(int progress)
	{
		getProgressBar().setProgress(progress);
	}
	
	public final void setSecondaryProgress(int progress)
	{
		getProgressBar().setSecondaryProgress(progress);
	}
	
	public final ProgressBarComponent setIndeterminate(boolean indeterminate)
	{
		getProgressBar().setIndeterminate(indeterminate);
		return this;
	}
	
	public ProgressBar getProgressBar()
  {
    // This calls super.getView, not getView. getView is overridden to call this method, so calling
    // getView here would recurse without end.
    return (ProgressBar) super.getView();
  }

  @Override
  public View getView()
  {
    return getProgressBar();
  }
}
