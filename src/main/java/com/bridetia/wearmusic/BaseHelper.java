package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;

/**
 * Base of every component. A helper that draws nothing still goes into layouts; it then answers
 * getView with a hidden placeholder view that containers leave out.
 */
public class BaseHelper {
    public Context context;
    private View placeholder;

    public BaseHelper() {
    }

    public BaseHelper(Context context) {
        this.context = context;
    }

    public View getView() {
        if (placeholder == null) {
            placeholder = new View(context);
            placeholder.setVisibility(View.GONE);
        }
        return placeholder;
    }

    public BaseHelper setWidth(int width) {
        return this;
    }

    public BaseHelper setHeight(int height) {
        return this;
    }
}
