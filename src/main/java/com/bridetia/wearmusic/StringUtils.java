package com.bridetia.wearmusic;

/** String slicing for paths: cut at the last dot or slash. */
public final class StringUtils {
    /** The first count characters. */
    public static String left(String text, int count) {
        return text.substring(0, count);
    }

    /** The last count characters. */
    public static String tail(String text, int count) {
        return text.substring(text.length() - count);
    }

    /** Where part last occurs in text at or before from, or -1. */
    public static int lastIndexOf(String text, String part, int from) {
        return text.lastIndexOf(part, from);
    }

}
