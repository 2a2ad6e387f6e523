package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The now-playing player on a library of three songs, the first with lyrics. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private SharedPreferences prefs;
    private final Map<String, String> titles = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        prefs = Screen.prefs();
        song("a.mp3", "晴天", "周杰伦");
        song("b.mp3", "Yellow", "Coldplay");
        song("c.mp3", null, null);
        Files.write(new File(folder.getRoot(), "a.lrc").toPath(), "[00:00.00]第一句\n[00:10.00]第二句\n".getBytes(StandardCharsets.UTF_8));
        prefs.edit().putInt("音乐扫描路径", 3).putString("音乐自定路径", folder.getRoot().getPath()).commit();
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    private void song(String name, String title, String artist) throws Exception {
        File song = folder.newFile(name);
        titles.put(song.getPath(), title == null ? name.replace(".mp3", "") : title);
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(180000, 0));
        if (title != null) {
            ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, title);
            ShadowMediaMetadataRetriever.addMetadata(song.getPath(), MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
        }
    }

    /** The title the player shows for the song at index in its list. */
    private String title(ZhengzbfActivity player, int index) {
        return titles.get(player.musicListAdapter.getPath(index));
    }

    private ZhengzbfActivity open() throws Exception {
        ZhengzbfActivity player = Robolectric.buildActivity(ZhengzbfActivity.class).setup().get();
        Screen.await(() -> player.progressRow.getView().isShown());
        return player;
    }

    @Test
    public void openingScansTheLibraryAndRestoresTheLastTrack() throws Exception {
        prefs.edit().putInt("上次播放曲目", 1).commit();
        ZhengzbfActivity player = open();
        assertEquals(3, player.musicListAdapter.size());
        assertEquals(1, player.currentIndex);
        assertEquals(title(player, 1), player.titleLabel.getText());
        assertFalse(player.audioPlayer.mediaPlayer.isPlaying());
    }
}
