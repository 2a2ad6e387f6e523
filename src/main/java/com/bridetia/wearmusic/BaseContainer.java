package com.bridetia.wearmusic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A component that holds others. addView, addView and addView are one operation; helpers
 * that are not ViewFactory are kept out of the view tree.
 */
public class BaseContainer<T extends BaseContainer> extends ViewFactory<T> {
    public final List<BaseHelper> children = new ArrayList<>();

    public BaseContainer(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        return new FrameLayout(context);
    }

    public ViewGroup getLayout() {
        return (ViewGroup) frame;
    }

    public void addView(BaseHelper component) {
        if (component instanceof ViewFactory) {
            ViewFactory ui = (ViewFactory) component;
            getLayout().addView(ui.getView());
            ui.onAttached();
            children.add(ui);
        }
    }
}
