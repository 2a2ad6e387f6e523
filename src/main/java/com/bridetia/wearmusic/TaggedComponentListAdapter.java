/*
 * List adapter backed by an array snapshot of a StringList, taken at construction and refreshed on
 * notifyDataSetChanged. Count and items come from that snapshot. Each row view is the first
 * component of the container that provider supplies for the position. A fresh container is
 * requested on every call, and the recycled view is not reused.
 */
package com.bridetia.wearmusic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class TaggedComponentListAdapter extends BaseAdapter
{
    private StringList items;
    public ComponentSupplier provider;
    private Object[] data;
    
    public TaggedComponentListAdapter(StringList paramJavaList)
    {
              items = paramJavaList;
              // Edits to items after this point stay invisible until notifyDataSetChanged.
              data = items.toArray2(new Object[0]);
    }
    
    @Override
    public final int getCount()
    {
      if (data.length == 0)
        return 0;
      else
        return data.length;
    }
    
    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
      return getView(position, convertView, parent);
    }
    
    @Override
    public final Object getItem(int position)
    {
      // For a non-empty snapshot, an out-of-range position throws ArrayIndexOutOfBoundsException.
      if (data.length == 0)
        return null;
      else
        return data[position];
    }
    
    @Override
    public final long getItemId(int position)
    {
      return position;
    }
    
    @Override
    public final View getView(int position, View view, ViewGroup viewGroup)
    {
        ComponentContainer holder;
        if (provider != null)
        {
          if (view != null)
            view.getTag();
          holder = provider.getComponent(position);
        }
        else
          holder = null;
      return holder.getFirstComponent().getView();
    }
    
    @Override
    public final void notifyDataSetChanged()
    {
      // Refreshed before super.notifyDataSetChanged, so observers read the new count.
      if (items != null)
        data = items.toArray2(new Object[0]);
      super.notifyDataSetChanged();
    }
}
