/*
 * Holds the identifier of the activity_live layout resource.
 */
package com.bridetia.wearmusic;

public final class R$layout {
    public static final int activity_live = 2131165184;
}
