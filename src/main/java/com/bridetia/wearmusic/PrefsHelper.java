package com.bridetia.wearmusic;

/** AppUtil under the name the other main menu calls it by. */
public final class PrefsHelper extends AppUtil {
}
