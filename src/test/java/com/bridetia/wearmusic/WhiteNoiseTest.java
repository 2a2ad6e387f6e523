package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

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

/** The white-noise list, its download page and its player. */
@RunWith(RobolectricTestRunner.class)
public class WhiteNoiseTest {
    private static final String SOUNDS = "/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/";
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

    @Test
    public void listDownloadsMissingSoundsAndPlaysOrManagesPresentOnes() throws Exception {
        new File(SOUNDS).mkdirs();
        Files.write(new File(SOUNDS + "niaoming.hmp3").toPath(), new byte[16]);
        Files.write(new File(SOUNDS + "fengyu.hmp3").toPath(), new byte[16]);
        BaizyxzActivity list = Robolectric.buildActivity(BaizyxzActivity.class).setup().get();
        assertTrue(prefs.getBoolean("白噪音联网提示", false));
        Screen.next(list, LianwtsActivity.class);
        assertTrue(new File(SOUNDS + "niaoming.hmp3").exists());
        assertTrue(((View) Screen.text(list, "鸟鸣").getParent()).isSelected());
        assertFalse(((View) Screen.text(list, "夏雨").getParent()).isSelected());

        Screen.tapRow(list, "夏雨");
        assertEquals("xiayu.hmp3", prefs.getString("白噪音路径", ""));
        assertEquals("https://files.example/whitenoise/xiayu", Screen.next(list, Baizyxz2Activity.class).getStringExtra("data"));
        Screen.tapRow(list, "鸟鸣");
        assertEquals("niaoming.hmp3", Screen.next(list, BaizybfActivity.class).getStringExtra("data"));
        Screen.tapRow(list, "风雨");
        assertEquals("fengyu.hmp3", Screen.next(list, BaizybfActivity.class).getStringExtra("data"));
        Screen.hold(Screen.text(list, "鸟鸣"));
        assertEquals(SOUNDS + "niaoming.hmp3", Screen.next(list, ShancwjActivity.class).getStringExtra("data"));
        Screen.tap(list, "← 白噪音");
        assertTrue(list.isFinishing());
    }

    @Test
    public void downloadSavesTheSoundThenPlaysIt() throws Exception {
        File shared = new File(data.getRoot(), "files.example/whitenoise/xiayu");
        shared.getParentFile().mkdirs();
        Files.write(shared.toPath(), new byte[2048]);
        StandInServer server = new StandInServer(data.getRoot());
        server.start(new File("stubs/server/stand-in.p12"));
        try {
            prefs.edit().putString("白噪音路径", "xiayu.hmp3").commit();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Baizyxz2Activity.class).putExtra("data", "https://files.example/whitenoise/xiayu");
            Baizyxz2Activity download = Robolectric.buildActivity(Baizyxz2Activity.class, intent).setup().get();
            Screen.await(download::isFinishing);
            assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
            assertEquals(2048, new File(SOUNDS + "xiayu.hmp3").length());
            assertEquals("xiayu.hmp3", Screen.next(download, BaizybfActivity.class).getStringExtra("data"));

            intent = new Intent(RuntimeEnvironment.getApplication(), Baizyxz2Activity.class).putExtra("data", "https://files.example/whitenoise/none");
            Baizyxz2Activity failed = Robolectric.buildActivity(Baizyxz2Activity.class, intent).setup().get();
            Screen.await(() -> failed.loading);
            assertTrue(failed.statusLabel.getText().startsWith("下载时出错（"));
            assertFalse(new File(SOUNDS + "xiayu.hmp3").exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadKeepsBackUntilItFails() throws Exception {
        Screen.backIsRefusedUntilTheDownloadFails(Baizyxz2Activity.class, "https://files.example/whitenoise/xiayu", page -> page.loading);
    }

    @Test
    public void playerLoopsTheSoundAndStopsWhenClosed() throws Exception {
        new File(SOUNDS).mkdirs();
        Files.write(new File(SOUNDS + "haitan.hmp3").toPath(), new byte[16]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUNDS + "haitan.hmp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaizybfActivity.class).putExtra("data", "haitan.hmp3");
        ActivityController<BaizybfActivity> controller = Robolectric.buildActivity(BaizybfActivity.class, intent).setup();
        BaizybfActivity player = controller.get();
        Screen.idle();
        assertTrue(AppUtil.player.isPlaying());
        assertTrue(AppUtil.player.isLooping());
        NotificationManager notifications = (NotificationManager) player.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        Screen.tap(player.findViewById(5));
        Screen.next(player, YinlkzActivity.class);
        Screen.tap(player.findViewById(2));
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(AppUtil.released);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
