package com.bridetia.wearmusic;

/** DefaultPaths under the names the players read. */
public final class StoragePaths {
    public static final String sdcardPath = DefaultPaths.rootPath;
    public static final String rootPath = DefaultPaths.rootPath;
    public static final String defaultMusicPath = DefaultPaths.musicPath;

    private StoragePaths() {
    }
}
