/*
 * Holds the identifier of the app_name string resource.
 */
package com.bridetia.wearmusic;

public final class R$string {
    public static final int app_name = 2131230720;
}
