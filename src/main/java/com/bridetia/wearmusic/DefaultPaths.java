package com.bridetia.wearmusic;

/** Storage roots: the shared storage the pages' fixed paths also start from. */
public final class DefaultPaths {
    public static final String rootPath = "/sdcard";

    private DefaultPaths() {
    }
}
