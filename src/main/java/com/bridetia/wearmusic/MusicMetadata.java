/*
 * Reads a track's title, artist, duration and embedded cover with MediaMetadataRetriever at
 * construction. Any failure is swallowed, leaving the remaining fields at their defaults: null, or
 * 0 for duration.
 */
package com.bridetia.wearmusic;

import android.content.Context;
import android.media.MediaMetadataRetriever;

public final class MusicMetadata extends BaseHelper {
    public String title;
    public String artist;
    public int duration;
    public byte[] cover;
    private String dataSource = "";

    public MusicMetadata(Context context, String dataSource) {
        super(context);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        this.dataSource = dataSource;
        try {
            retriever.setDataSource(this.dataSource);
            // Keys are MediaMetadataRetriever constants: 7 is the title, 2 the artist and 9 the
            // duration in milliseconds.
            this.title = retriever.extractMetadata(7);
            retriever.extractMetadata(1);
            this.artist = retriever.extractMetadata(2);
            this.duration = AppUtil.toInt(retriever.extractMetadata(9));
            this.cover = retriever.getEmbeddedPicture();
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
