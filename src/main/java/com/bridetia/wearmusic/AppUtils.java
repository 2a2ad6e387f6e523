package com.bridetia.wearmusic;

/** AppUtil under the name many pages call it by. */
public final class AppUtils extends AppUtil {
}
