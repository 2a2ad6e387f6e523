package com.bridetia.wearmusic;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File-level helpers behind AppUtil's path helpers. Text is UTF-8. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void copyFile(File source, File destination) throws IOException {
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Returns "" when the file can't be read. */
    public static String readTextFile(File file) {
        try {
            return readFileOrEmpty(file);
        } catch (IOException ex) {
            return "";
        }
    }

    /** Returns "" for a missing file. */
    public static String readFileOrEmpty(File file) throws IOException {
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
    }

    public static void writeTextFile(File file, String text) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** A folder goes with everything in it; a file that isn't there counts as deleted. */
    public static boolean deleteFile(File file) {
        return file.isDirectory() ? deleteDirectory(file) : !file.exists() || file.delete();
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return directory.delete();
    }
}
