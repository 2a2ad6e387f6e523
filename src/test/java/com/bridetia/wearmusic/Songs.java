/*
 * Sets up a fake library on disk and in Robolectric's media shadows, so player tests find three
 * songs that play for three minutes each. Every song is three bytes on disk, and ShadowMediaPlayer
 * is told its length; only tagged songs get title and artist from ShadowMediaMetadataRetriever.
 * The constructor also stores the library choice as custom path (3) pointing at the folder, and
 * title() gives what a player should show for a path.
 */
package com.bridetia.wearmusic;

import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The players' library: three three-minute songs in a folder chosen as the custom library, one
 * with tags and lyrics ("晴天"), one with tags, one with neither.
 */
final class Songs {
    final File withLyrics;
    private final Map<String, String> titles = new HashMap<>();

    Songs(File folder, SharedPreferences prefs) throws IOException {
        withLyrics = song(folder, "a.mp3", "晴天", "周杰伦");
        song(folder, "b.mp3", "Yellow", "Coldplay");
        song(folder, "c.mp3", null, null);
        // Lyrics for a.mp3 share its base name; the two lines start at 0 s and 10 s.
        Files.write(new File(folder, "a.lrc").toPath(), "[00:00.00]第一句\n[00:10.00]第二句\n".getBytes(StandardCharsets.UTF_8));
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", folder.getPath()).commit();
    }

    File song(File folder, String name, String title, String artist) throws IOException {
        File song = new File(folder, name);
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        // An untagged song falls back to its file name without .mp3, so c.mp3 shows as "c".
        titles.put(song.getPath(), title == null ? name.replace(".mp3", "") : title);
        // 180000 ms is three minutes; the second argument sets no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(180000, 0));
        if (title != null) {
            ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, title);
            ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
        }
        return song;
    }

    /** The title a player shows for the song at path. */
    String title(String path) {
        return titles.get(path);
    }
}
