/*
 * Hosts components inside an AbsoluteLayout. addView accepts only ViewFactory components: it
 * attaches each one's view to the layout, raises its frame, notifies it through onAttached and
 * records it in children. createView builds the layout, and getView returns the inherited layout
 * cast back to AbsoluteLayout.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteLayoutContainer extends BaseContainer
{
	public AbsoluteLayoutContainer(Context context)
	{
		super(context);
	}
	
	@Override
	public final void addView(BaseHelper component)
	{
		// Components that are not ViewFactory instances are silently ignored and never recorded in
		// children.
		if (component instanceof ViewFactory)
		{
			ViewFactory ui = (ViewFactory) component;
			((AbsoluteLayout) super.getLayout()).addView(ui.getView());
			ui.frame.bringToFront();
			// Each branch moves frame to the opposite visibility and then back, so it ends in its
			// starting state. The view still goes through two real visibility changes on the way.
			if (ui.frame.getVisibility() == View.VISIBLE)
			{
				ui.frame.setVisibility(View.INVISIBLE);
				ui.frame.setVisibility(View.VISIBLE);
			} else 
			{
				ui.frame.setVisibility(View.VISIBLE);
				ui.frame.setVisibility(View.INVISIBLE);
			}
			ui.onAttached();
			children.add(ui);
		}
	}
	
	@Override
	public final View createView()
	{
		return new AbsoluteLayout(context);
	}
	
	@Override
	public final View getView()
	{
		return ((AbsoluteLayout) super.getLayout());
	}
}
