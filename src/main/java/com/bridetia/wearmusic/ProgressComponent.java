package com.bridetia.wearmusic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Wraps a default-style ProgressBar. setColor tints its indeterminate drawable and
 * setIndeterminate turns indeterminate mode on; both return this for chaining.
 */
public final class ProgressComponent extends ViewFactory<ProgressComponent>
{
	public ProgressComponent(Context context)
	{
		super(context);
	}
	
	public final ProgressBar getProgressBar()
	{
		return (ProgressBar) super.getView();
	}
	
	@Override
	public final View createView()
	{
		return new ProgressBar(context);
	}
	
	public final ProgressComponent setColor(String color) 
	{
		// parseColor throws IllegalArgumentException on an unrecognised string, before any tint is
		// applied.
		int c = Color.parseColor(color);
		((ProgressBar) super.getView()).getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(c, PorterDuff.Mode.SRC_ATOP));
		return this;
    }

	public final ProgressComponent setIndeterminate()
	{
		getProgressBar().setIndeterminate(true);
		return this;
	}
}
