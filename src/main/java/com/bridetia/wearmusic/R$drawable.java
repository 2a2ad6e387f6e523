/*
 * Holds the int identifiers of the icon and lrc_play drawables.
 */
package com.bridetia.wearmusic;

public final class R$drawable {
    public static final int icon = 2130968576;
    public static final int lrc_play = 2130968577;
}
