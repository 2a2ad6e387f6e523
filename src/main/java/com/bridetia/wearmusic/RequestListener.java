package com.bridetia.wearmusic;

/** What RequestHelper reports of one request, on the main thread. */
public interface RequestListener {
    void onProgress(int percent);

    void onError(String message);

    void onResult(String result, byte[] data);
}
