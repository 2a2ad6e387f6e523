/*
 * Tests the radio list and player and the gymnastics list, download and player. Each page is
 * started with a "data" extra that carries a stream URL, a download URL or a file name. The
 * download tests start a server on the temporary folder and stop it in finally. Downloaded files
 * go to the app's external fit folder, which is deleted after each test.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.StandInServer;

/** The radio list and player; the gymnastics list, download and player. */
@RunWith(RobolectricTestRunner.class)
public class RadioAndGymnasticsTest {
    /**
     * The folder where a gymnastics download is saved, under the name stored in 广播操路径.
     */
    private static final String FIT = "/sdcard/Android/data/com.bridetia.wearmusic/fit/";
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    @After
    public void removeSharedStorage() {
        FileUtils.deleteDirectory(new File("/sdcard/Android/data/com.bridetia.wearmusic"));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void radioListShowsTheNoticeOnceAndOpensTheStation() {
        ShouypdxzActivity radio = Robolectric.buildActivity(ShouypdxzActivity.class).setup().get();
        assertTrue(prefs.getBoolean("收音机联网提示", false));
        Screen.next(radio, LianwtsActivity.class);
        Screen.tapRow(radio, "中国之声");
        assertEquals("中国之声", prefs.getString("收音名称", ""));
        assertEquals("http://ngcdn001.cnr.cn/live/zgzs/index.m3u8", Screen.next(radio, ShouyypbfActivity.class).getStringExtra("data"));

        ShouypdxzActivity again = Robolectric.buildActivity(ShouypdxzActivity.class).setup().get();
        Screen.tapRow(again, "音乐之声");
        assertEquals("http://ngcdn003.cnr.cn/live/yyzs/index.m3u8", Screen.next(again, ShouyypbfActivity.class).getStringExtra("data"));
        Screen.tap(again, "← 收音机");
        assertTrue(again.isFinishing());
    }

    @Test
    public void radioPlayerPlaysTheStreamAndStopsOnClose() throws Exception {
        String stream = "http://ngcdn003.cnr.cn/live/yyzs/index.m3u8";
        // The stream's media info (3600000 ms, one hour) is registered so the shadow media player
        // can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(3600000, 0));
        prefs.edit().putString("收音名称", "音乐之声").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShouyypbfActivity.class).putExtra("data", stream);
        ActivityController<ShouyypbfActivity> controller = Robolectric.buildActivity(ShouyypbfActivity.class, intent).setup();
        ShouyypbfActivity player = controller.get();
        Screen.await(() -> player.player.mediaPlayer.isPlaying());
        assertTrue(player.playerLayout.getView().isShown());
        // A full buffer report leaves the player layout shown.
        player.player.bufferingListener.onBuffer(100);
        assertTrue(player.playerLayout.getView().isShown());
        assertEquals("音乐之声", player.titleLabel.getText());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());

        // View 2 closes the page. After the full lifecycle, playback is stopped and its one
        // notification is gone.
        Screen.tap(player.findViewById(2));
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(player.player.mediaPlayer.isPlaying());
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void gymnasticsDownloadsThenPlaysOnALoop() throws Exception {
        // A 4096-byte file is placed under the folder the server is started on, at the download
        // URL's host and path. The length check below expects exactly these bytes.
        File shared = new File(data.getRoot(), "share.example/i12NPwv6kcb");
        shared.getParentFile().mkdirs();
        Files.write(shared.toPath(), new byte[4096]);
        StandInServer server = new StandInServer(data.getRoot());
        server.start(new File("stubs/server/stand-in.p12"));
        try {
            GuangbcxzActivity list = Robolectric.buildActivity(GuangbcxzActivity.class).setup().get();
            // Tapping the row stores the file name in 广播操路径 and opens the download page with its
            // URL.
            Screen.tapRow(list, "第九套广播体操");
            assertEquals("dijiutao.hmp3", prefs.getString("广播操路径", ""));
            Intent download = Screen.next(list, Guangbcxz2Activity.class);
            assertEquals("https://share.example/i12NPwv6kcb", download.getStringExtra("data"));

            // The download page is built from the intent the list started. Once the file is saved
            // it finishes, shows a toast and opens GuangbcbfActivity with the file name.
            Guangbcxz2Activity loading = Robolectric.buildActivity(Guangbcxz2Activity.class, download).setup().get();
            Screen.await(loading::isFinishing);
            assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
            assertEquals(4096, new File(FIT + "dijiutao.hmp3").length());
            Intent play = Screen.next(loading, GuangbcbfActivity.class);
            assertEquals("dijiutao.hmp3", play.getStringExtra("data"));

            // A 60000 ms media info for the saved file lets the AppUtil player prepare it. It
            // plays on a loop with one notification, and destroying the page releases it and
            // removes the notification.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FIT + "dijiutao.hmp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
            ActivityController<GuangbcbfActivity> controller = Robolectric.buildActivity(GuangbcbfActivity.class, play).setup();
            Screen.idle();
            assertTrue(AppUtil.player.isPlaying());
            assertTrue(AppUtil.player.isLooping());
            assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
            controller.pause().stop().destroy();
            assertTrue(AppUtil.released);
            assertEquals(0, shadowOf(notifications()).getAllNotifications().size());

            GuangbcxzActivity again = Robolectric.buildActivity(GuangbcxzActivity.class).setup().get();
            Screen.text(again, "第九套广播体操");
            // Holding a listed row opens the song action page with the file's full path.
            Screen.hold(Screen.text(again, "第九套广播体操"));
            assertEquals(FIT + "dijiutao.hmp3", Screen.next(again, ShancwjActivity.class).getStringExtra("data"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void gymnasticsDownloadErrorIsShown() throws Exception {
        StandInServer server = new StandInServer(data.getRoot());
        server.start(new File("stubs/server/stand-in.p12"));
        try {
            prefs.edit().putString("广播操路径", "yancao.hmp3").commit();
            // The URL names no file under the server folder. The test waits until the page's
            // loading flag reads true; the page then shows the error in its progress label, saves
            // no file and stays open.
            Intent download = new Intent(RuntimeEnvironment.getApplication(), Guangbcxz2Activity.class).putExtra("data", "https://share.example/none");
            Guangbcxz2Activity loading = Robolectric.buildActivity(Guangbcxz2Activity.class, download).setup().get();
            Screen.await(() -> loading.loading);
            assertTrue(loading.progressLabel.getText().startsWith("下载时出错（"));
            assertFalse(new File(FIT + "yancao.hmp3").exists());
            assertFalse(loading.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void gymnasticsDownloadKeepsBackUntilItFails() throws Exception {
        // Delegates to a Screen helper, passing the page's loading flag as the check for a failed
        // download.
        Screen.backIsRefusedUntilTheDownloadFails(Guangbcxz2Activity.class, "https://share.example/i12NPwv6kcb", page -> page.loading);
    }

    @Test
    public void sleepTimerClosesThePlayer() {
        // 定时时长 1 is written before setup, so the gymnastics player shows its toast and starts a
        // one-minute timer: still open at 59 s, finished by 61 s.
        prefs.edit().putInt("定时时长", 1).commit();
        GuangbcbfActivity player = Robolectric.buildActivity(GuangbcbfActivity.class).setup().get();
        assertEquals("定时已启用", ShadowToast.getTextOfLatestToast());
        Screen.pass(Duration.ofSeconds(59));
        assertFalse(player.isFinishing());
        Screen.pass(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
    }
}

