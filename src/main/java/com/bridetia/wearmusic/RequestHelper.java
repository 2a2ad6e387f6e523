package com.bridetia.wearmusic;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP GET off the main thread; the listener hears the outcome on the main thread. The
 * two-argument form hands back the body as text and bytes. The three-argument form saves the body
 * to the file at path, making its folder if needed, reporting progress in percent, and hands back
 * the path.
 */
public final class RequestHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestHelper() {
    }

    /** Percent-encodes what a request line can't carry (spaces, non-ASCII), as Android's HTTP stack does. */
    static String encode(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            out.append(b > ' ' && b < 127 ? String.valueOf((char) b) : String.format("%%%02X", b & 0xFF));
        }
        return out.toString();
    }

    public static void request(String url, RequestListener listener) {
        request(url, null, listener);
    }

    public static void request(String url, String path, RequestListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(encode(url)).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new java.io.IOException("HTTP " + code);
                }
                long length = connection.getContentLengthLong();
                if (path != null) {
                    new File(path).getAbsoluteFile().getParentFile().mkdirs();
                }
                ByteArrayOutputStream memory = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = path == null ? memory : new FileOutputStream(new File(path))) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (path != null && length > 0) {
                            int percent = (int) (done * 100 / length);
                            MAIN.post(() -> listener.onProgress(percent));
                        }
                    }
                }
                byte[] data = path == null ? memory.toByteArray() : new byte[0];
                String text = path == null ? new String(data, StandardCharsets.UTF_8) : path;
                MAIN.post(() -> listener.onResult(text, data));
            } catch (Exception ex) {
                String message = String.valueOf(ex.getMessage());
                MAIN.post(() -> listener.onError(message));
            }
        }).start();
    }
}
