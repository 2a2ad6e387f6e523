/*
 * Adapts a StringList for list widgets. The list is copied into an array snapshot at construction
 * and on each notifyDataSetChanged, and that snapshot sets the count and the items. Each row view
 * comes from provider, which returns a ComponentContainer for the position; its first component's
 * view is shown. convertView is never reused, and drop-down rows use the same views.
 */
package com.bridetia.wearmusic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class ComponentListAdapter extends BaseAdapter
{
    private StringList items;
    public ComponentProvider provider;
    private Object[] data;
    
    public ComponentListAdapter(StringList paramJavaList)
    {
              items = paramJavaList;
              // Later edits to items stay invisible until notifyDataSetChanged refreshes this
              // snapshot.
              data = items.toArray2(new Object[0]);
    }
    
    @Override
    public final int getCount()
    {
      // Both branches return data.length, so an empty list gives 0.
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
      // For a non-empty snapshot, a position outside it throws ArrayIndexOutOfBoundsException.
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
      ComponentContainer component = 
      		(provider != null ? provider.getComponent(position) : null);
      return component.getFirstComponent().getView();
    }
    
    @Override
    public final void notifyDataSetChanged()
    {
      // The snapshot is refreshed before super.notifyDataSetChanged, so observers read the new
      // count.
      if (items != null)
        data = items.toArray2(new Object[0]);
      super.notifyDataSetChanged();
    }

}
