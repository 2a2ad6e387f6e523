/*
 * Holds the identifier of the lrc_animation_duration integer resource.
 */
package com.bridetia.wearmusic;

public final class R$integer {
    public static final int lrc_animation_duration = 2131099648;
}
