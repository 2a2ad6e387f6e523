/*
 * Wraps an Android ListView. The constructor hooks taps and long presses to two optional
 * listeners, passing them only the row position, and the other methods set the adapter, dividers
 * and scroll bar or redraw the rows.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/** A list whose rows come from an adapter; taps and long presses report the row's position. */
public class SongListView extends ViewFactory<SongListView> {
    public IndexedAction itemClickListener;
    public IndexedClickListener itemLongClickListener;

    public SongListView(Context context) {
        super(context);
        getListView().setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        getListView().setOnItemLongClickListener((parent, view, position, id) -> {
            // With no listener the long press is returned as unconsumed; with a listener it is
            // always reported as consumed.
            if (itemLongClickListener == null) {
                return false;
            }
            itemLongClickListener.onItemLongClick(position);
            return true;
        });
    }

    @Override
    public View createView() {
        return new ListView(context);
    }

    public ListView getListView() {
        return (ListView) frame;
    }

    public SongListView setAdapter(ListAdapter adapter) {
        getListView().setAdapter(adapter);
        return this;
    }

    public int getItemCount() {
        // A list with no adapter counts 0 rows instead of failing on null.
        return getListView().getAdapter() == null ? 0 : getListView().getAdapter().getCount();
    }

    /** Redraws the rows. */
    public void refresh() {
        getListView().invalidateViews();
    }

    public SongListView setDividerVisible(boolean visible) {
        // Only hiding is handled: passing true leaves the current divider as it is.
        if (!visible) {
            getListView().setDivider(null);
            getListView().setDividerHeight(0);
        }
        return this;
    }

    public SongListView setDividerColor(String color) {
        // Replaces the divider drawable; parseColor throws on a colour string it cannot read.
        getListView().setDivider(new android.graphics.drawable.ColorDrawable(android.graphics.Color.parseColor(color)));
        return this;
    }

    public SongListView setVerticalScroll(boolean shown) {
        getListView().setVerticalScrollBarEnabled(shown);
        return this;
    }

}
