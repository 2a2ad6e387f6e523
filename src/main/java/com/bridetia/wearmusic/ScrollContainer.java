package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

/** A scrolling container for one column; pages focus it last so the crown scrolls it. */
public class ScrollContainer extends BaseContainer<ScrollContainer> {
    public ScrollContainer(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new ScrollView(context);
    }

    public ScrollContainer setOverScrollMode(int mode) {
        frame.setOverScrollMode(mode);
        return this;
    }

    /** Scrolls back to the top and takes the focus. */
    public void requestScrollFocus() {
        frame.scrollTo(0, 0);
        requestFocus();
    }

    /** Redraws what the container holds. */
    public void reload() {
        frame.invalidate();
    }

}
