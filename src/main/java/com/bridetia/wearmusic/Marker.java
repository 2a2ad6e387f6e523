package com.bridetia.wearmusic;

/**
 * Declares no members; it holds no data and defines no behavior.
 */
public final class Marker {
}
