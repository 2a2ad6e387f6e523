package com.bridetia.wearmusic;

/** The String a page was opened with. */
public interface ResultListener {
    default void onResult(String text) {
        onFileSelected(text);
    }

    default void onFileSelected(String path) {
        onQrResult(path);
    }

    default void onQrResult(String text) {
        onScanResult(text);
    }

    default void onScanResult(String text) {
    }
}
