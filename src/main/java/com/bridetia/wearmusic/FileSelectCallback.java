package com.bridetia.wearmusic;

/** A link a page was opened with; it takes the data slot of ResultListener. */
public interface FileSelectCallback extends ResultListener {
    @Override
    default void onScanResult(String text) {
        onLinkReady(text);
    }

    default void onLinkReady(String url) {
    }
}
