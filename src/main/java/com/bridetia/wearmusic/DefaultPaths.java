package com.bridetia.wearmusic;

/** Storage roots: the shared storage the pages' fixed paths also start from. */
public final class DefaultPaths {
    public static final String rootPath = "/sdcard";
    public static final String basePath = rootPath;
    public static final String root = rootPath;
    // The whole-storage scan starts at the root.
    public static final String musicPath = rootPath;
    public static final String DEFAULT_SCAN_PATH = rootPath;

    private DefaultPaths() {
    }
}
