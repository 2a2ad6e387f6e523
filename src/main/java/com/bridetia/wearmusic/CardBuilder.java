package com.bridetia.wearmusic;

import android.content.Context;

/** A card: the frame a list row is drawn in. */
public class CardBuilder extends BaseContainer<CardBuilder> {
    public CardBuilder(Context context) {
        super(context);
    }
}
