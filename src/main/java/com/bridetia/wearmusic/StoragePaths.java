package com.bridetia.wearmusic;

/** DefaultPaths under the names the now-playing player reads. */
public final class StoragePaths {
    public static final String sdcardPath = DefaultPaths.rootPath;
    public static final String defaultMusicPath = DefaultPaths.musicPath;

    private StoragePaths() {
    }
}
