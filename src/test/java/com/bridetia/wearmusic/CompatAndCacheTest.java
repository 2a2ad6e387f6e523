/*
 * Drives the compatibility-mode switch and the cache-clearing page through Robolectric. It checks
 * the stored preferences, the toasts, whether each page finishes, and the keep-screen-on window
 * flag. QiehjrmsActivity passes a "data" extra to JianrjddhkActivity, which does the switching.
 * One test follows the intent that QiehjrmsActivity started, and the other builds that intent by
 * hand. All tests share the preferences from Screen.prefs() and files under /sdcard/BrideTia.
 */
package com.bridetia.wearmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Switching compatibility mode on and off, and clearing the cache. */
@RunWith(RobolectricTestRunner.class)
public class CompatAndCacheTest {
    private SharedPreferences prefs;

    @Before
    public void openPrefs() {
        prefs = Screen.prefs();
    }

    @After
    public void removeSharedStorage() {
        // Tests write to this fixed shared-storage path rather than a TemporaryFolder, so it is
        // deleted after each test to keep cache files from reaching the next one.
        FileUtils.deleteDirectory(new File("/sdcard/BrideTia"));
    }

    /**
     * Masks FLAG_KEEP_SCREEN_ON out of the window attributes, so any nonzero result means the page
     * holds the screen on. The tests expect the flag set while a page works and cleared after it
     * is destroyed.
     */
    private static boolean keepsScreenOn(BaseActivity page) {
        return (page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void confirmingSwitchesCompatibilityModeOn() {
        QiehjrmsActivity ask = Robolectric.buildActivity(QiehjrmsActivity.class).setup().get();
        Screen.tap(ask, "打开兼容模式");
        assertTrue(ask.isFinishing());
        Intent intent = shadowOf(ask).getNextStartedActivity();
        // The confirm button passes "1" as the data extra, and the switch page is then built from
        // this exact intent so the extra reaches it unchanged.
        assertEquals("1", intent.getStringExtra("data"));

        ActivityController<JianrjddhkActivity> controller = Robolectric.buildActivity(JianrjddhkActivity.class, intent).setup();
        assertTrue(keepsScreenOn(controller.get()));
        // The switch is checked only after eight seconds, so the stored flags, the toast and
        // finishing are all expected by then. Turning the mode on also stores 展示悬浮窗 as false.
        Screen.pass(Duration.ofSeconds(8));
        assertTrue(prefs.getBoolean("兼容模式", false));
        assertFalse(prefs.getBoolean("展示悬浮窗", true));
        assertEquals("兼容模式已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // The flag must be cleared once destroy has run, not merely when finishing starts.
        assertFalse(keepsScreenOn(controller.get()));
    }

    @Test
    public void modeTwoSwitchesItOffAndCancelOnlyCloses() {
        // The mode is stored as on first, so that the "2" path has something to switch off.
        prefs.edit().putBoolean("兼容模式", true).commit();
        QiehjrmsActivity ask = Robolectric.buildActivity(QiehjrmsActivity.class).setup().get();
        Screen.tap(ask, "取消");
        assertTrue(ask.isFinishing());
        // Cancel finishes without starting any page, so the switch page is built directly with "2"
        // as its data extra.
        assertEquals(null, shadowOf(ask).getNextStartedActivity());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JianrjddhkActivity.class).putExtra("data", "2");
        JianrjddhkActivity loading = Robolectric.buildActivity(JianrjddhkActivity.class, intent).setup().get();
        Screen.pass(Duration.ofSeconds(8));
        assertFalse(prefs.getBoolean("兼容模式", true));
        assertEquals("兼容模式已关闭", ShadowToast.getTextOfLatestToast());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void cacheClearingEmptiesTheCacheAndReportsItsSize() throws Exception {
        File cache = new File("/sdcard/BrideTia/cache/music");
        cache.mkdirs();
        // Writes 3072 zero bytes, which the final toast is expected to report as 3KB.
        Files.write(new File(cache, "background.png").toPath(), new byte[3072]);
        ActivityController<QingchcActivity> controller = Robolectric.buildActivity(QingchcActivity.class).setup();
        assertTrue(keepsScreenOn(controller.get()));
        Screen.pass(Duration.ofSeconds(10));
        // The whole cache folder must be gone after ten seconds, not just the music subfolder that
        // held the file.
        assertFalse(new File("/sdcard/BrideTia/cache").exists());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // The toast is read after destroy, so this checks the last toast the page showed over its
        // whole life.
        assertEquals("清理完成\n共清理3KB缓存文件", ShadowToast.getTextOfLatestToast());
        assertFalse(keepsScreenOn(controller.get()));
    }
}
