/*
 * Runs the cloud-music search, listen and save flows under Robolectric against a local server that
 * serves song and lyric files from a temporary folder. setUp stores the custom-line settings and
 * lays out one album; search builds the page, runs a query and waits for rows; each test then
 * drives the result dialog or checks a failure toast. Downloads land under /sdcard/BrideTia, which
 * tearDown removes.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** Cloud music against the stand-in music API, reached through the custom line setting. */
@RunWith(RobolectricTestRunner.class)
public class CloudMusicTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private SharedPreferences prefs;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        prefs = Screen.prefs();
        // commit writes the source, custom line and privacy flag before any page reads them; the
        // custom line names the local host.
        prefs.edit().putInt("云音乐源", 3).putString("云音乐自定线路", "http://localhost").putBoolean("云音乐隐私提示", true).commit();
        // Files sit under a host folder, then the path, here album Best, with names in Title -
        // Artist form that the rows show as a title and as artist · album.
        File album = new File(data.getRoot(), "localhost/music/Best");
        album.mkdirs();
        // 1024 zero bytes, the length the save test checks later.
        Files.write(new File(album, "Rainy Day - The Band.mp3").toPath(), new byte[1024]);
        Files.write(new File(album, "Rainy Day - The Band.lrc").toPath(), "[00:01.00]rain".getBytes(StandardCharsets.UTF_8));
        // A second song that does not match rain, so that search lists exactly one row.
        Files.write(new File(album, "Sunny - Other.mp3").toPath(), new byte[8]);
        server = new StandInServer(data.getRoot());
        server.start(new File("stubs/server/stand-in.p12"));
    }

    @After
    public void tearDown() {
        server.stop();
        // Removes saved songs so that one test's downloads cannot satisfy another test's checks.
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    private YunssActivity search(String words) throws Exception {
        YunssActivity cloud = Robolectric.buildActivity(YunssActivity.class).setup().get();
        cloud.searchInput.setText(words);
        Screen.tap(cloud.findViewById(21));
        ListView list = cloud.resultList.getListView();
        // Results arrive later than the tap, so this waits for the adapter to fill.
        Screen.await(() -> list.getAdapter().getCount() > 0);
        return cloud;
    }

    @Test
    public void searchListsMatchingSongsAndListenPlaysOne() throws Exception {
        YunssActivity cloud = search("rain");
        ListView list = cloud.resultList.getListView();
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "Rainy Day"));
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "The Band · Best"));

        list.performItemClick(null, 0, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button leads to the player page; idle runs the queued main-thread work that
        // starts it.
        Screen.tap(choice.getButton(DialogInterface.BUTTON_NEUTRAL));
        Screen.idle();
        Intent listen = shadowOf(cloud).getNextStartedActivity();
        assertEquals(YunbfActivity.class.getName(), listen.getComponent().getClassName());
        // The player page is handed the song-url request address, not the file itself.
        assertEquals("http://localhost/song/url?id=0", listen.getStringExtra("data"));

        // Registered for the file's address with its spaces escaped as %20, 60 seconds long, so
        // the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/music/Best/Rainy%20Day%20-%20The%20Band.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        YunbfActivity player = Robolectric.buildActivity(YunbfActivity.class, listen).setup().get();
        Screen.await(() -> player.player.mediaPlayer.isPlaying());
        // Playback on this page loops.
        assertTrue(player.player.mediaPlayer.isLooping());
    }

    @Test
    public void saveDownloadsTheSongAndItsLyricsIntoTheLibrary() throws Exception {
        YunssActivity cloud = search("Rainy");
        cloud.resultList.getListView().performItemClick(null, 0, 0);
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        Screen.idle();
        File lyric = new File("/sdcard/BrideTia/music/Rainy Day - The Band.lrc");
        // Waits for the lyric file, then checks that the song kept all 1024 bytes.
        Screen.await(lyric::exists);
        assertEquals(1024, new File("/sdcard/BrideTia/music/Rainy Day - The Band.mp3").length());
        assertEquals("[00:01.00]rain", new String(Files.readAllBytes(lyric.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void searchFindsTitlesInChineseAndWithSigns() throws Exception {
        // Chinese text and the signs +, & and # must survive the query's URL encoding for the row
        // to be found.
        Files.write(new File(data.getRoot(), "localhost/music/Best/晚风 - 小林.mp3").toPath(), new byte[8]);
        ListView list = search("晚风").resultList.getListView();
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "晚风"));
        Files.write(new File(data.getRoot(), "localhost/music/Best/C++ & #1 - Dev.mp3").toPath(), new byte[8]);
        list = search("C++ & #1").resultList.getListView();
        assertTrue(Screen.rowShows(list.getAdapter().getView(0, null, list), "C++ & #1"));
    }

    @Test
    public void aFailedSearchIsReported() throws Exception {
        // A path with nothing under it makes the request fail, which the page reports in a toast.
        prefs.edit().putString("云音乐自定线路", "http://localhost/none").commit();
        YunssActivity cloud = Robolectric.buildActivity(YunssActivity.class).setup().get();
        cloud.searchInput.setText("rain");
        Screen.tap(cloud.findViewById(21));
        Screen.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("载入失败（"));
    }
}
